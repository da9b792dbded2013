package app.project.photos

import app.home.HomeItem
import app.ui.SavedStateStore

class OpenProjectAction(
    private val navigator: SavedStateStore,
    private val project: HomeItem.ProjectItem,
) : () -> Unit {
    override fun invoke() {
        val projectId = project.projectId

        // For projectId p1 the route is projects/p1.
        val route =
            "projects/{projectId}"
                .replace("{projectId}", projectId)
        navigator.setKey(route)
    }
}
