package app.projects

import app.checklist.args.ProjectPhotosArgs
import app.navigation.RouteFormatter
import app.ui.SavedStateStore

/**
 * Stores the project's photos route as the key each time it is invoked.
 */
class ProjectPhotosRequest(private val client: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        val args = ProjectPhotosArgs.parameters
        // The "{projectId}" placeholder is filled with this request's project id.
        val router = RouteFormatter.format("projects/{projectId}/photos", "{projectId}", projectId)
        client.setKey(router)
    }
}
