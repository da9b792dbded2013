/*
 * Navigation action for a suggested image that can be passed directly as a click handler, because
 * the class implements () -> Unit.
 */
package app.project.photos

import app.home.ListItem
import app.ui.SavedStateStore

class OpenPictureInRangeAction(
    private val navigator: SavedStateStore,
    private val image: ListItem.ImageSuggestionForProject,
) : () -> Unit {
    override fun invoke() {
        val projectId = image.projectId

        // Fills both placeholders in the route template. For example, projectId "p1" and
        // localImageId 42 give "projects/p1/picturesinrange/42".
        val route =
            "projects/{projectId}/picturesinrange/{photoId}"
                .replace("{projectId}", projectId)
                .replace("{photoId}", image.localImageId.toString())

        navigator.setKey(route)
    }
}
