/*
 * When invoked, formats the project events route template with the project id and stores the
 * result in the SavedStateStore through setKey.
 */
package app.projects

import app.checklist.args.ProjectOnlySpec
import app.routing.RouteFormatter
import app.ui.SavedStateStore

class EventsRequest(private val client: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        val args = ProjectOnlySpec.specs
        val router = RouteFormatter.format("projects/{projectId}/events", "{projectId}", projectId)
        client.setKey(router)
    }
}
