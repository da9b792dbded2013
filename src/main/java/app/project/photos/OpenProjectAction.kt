/*
 * Click handler that navigates to a project by building its route and passing it to the store's
 * setKey.
 */
package app.project.photos

import app.home.ListItem
import app.ui.SavedStateStore

class OpenProjectAction(
    private val navigator: SavedStateStore,
    private val project: ListItem.Project,
) : () -> Unit {
    override fun invoke() {
        val projectId = project.projectId

        // For example, projectId "p1" yields the route "projects/p1".
        val route =
            "projects/{projectId}"
                .replace("{projectId}", projectId)
        navigator.setKey(route)
    }
}
