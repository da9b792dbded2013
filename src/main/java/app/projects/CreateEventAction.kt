/*
 * A navigation action that stores the event-creation route for one project as the navigator's key.
 */
package app.projects

import app.checklist.args.ProjectArgsK
import app.ui.SavedStateStore

class CreateEventAction(
    private val navigator: SavedStateStore,
    private val projectId: String
) : () -> Unit {
    override fun invoke() {
        val templates = ProjectArgsK.arguments
        // For projectId "p1", the route becomes "projects/p1/events/create".
        val route = "projects/{projectId}/events/create".replace(
            "{projectId}",
            projectId
        )

        navigator.setKey(
            route
        )
    }
}
