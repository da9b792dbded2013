/*
 * When invoked, formats the project photos route template with the project id and stores the
 * result in the SavedStateStore through setKey.
 */
package app.projects

import app.checklist.args.ProjectArgsI
import app.routing.RouteFormatter
import app.ui.SavedStateStore

class ProjectPhotosRequest(private val client: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        val args = ProjectArgsI.arguments
        val router = RouteFormatter.format("projects/{projectId}/photos", "{projectId}", projectId)
        client.setKey(router)
    }
}
