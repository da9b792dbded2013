/*
 * When invoked, formats the project-invites route template with the project id and stores the
 * result in the SavedStateStore through setKey.
 */
package app.projects

import app.checklist.args.ProjectArgsJ
import app.routing.RouteFormatter
import app.ui.SavedStateStore

class CyviVikRequest(private val client: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        val args = ProjectArgsJ.arguments
        val router = RouteFormatter.format("projects/{projectId}/project_invites", "{projectId}", projectId)
        client.setKey(router)
    }
}
