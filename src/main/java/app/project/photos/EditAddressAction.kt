/*
 * A click handler, usable as () -> Unit, that moves to the address-editing route for one project.
 */
package app.project.photos

import app.checklist.args.ProjectArgsC
import app.home.ListItem
import app.routing.RouteFormatter
import app.ui.SavedStateStore

internal class EditAddressAction(
    private val navigator: SavedStateStore,
    private val project: ListItem.AddressSuggestionForProject,
) : () -> Unit {

    override fun invoke() {
        ProjectArgsC.arguments
        // The route comes from the template, with project.projectId given as the value for
        // {projectId}.
        val route = RouteFormatter.format(
            template = "projects/{projectId}/edit/address",
            placeholder = "{projectId}",
            value = project.projectId,
        )
        // The route is stored as the navigator's key.
        navigator.setKey(route)
    }
}
