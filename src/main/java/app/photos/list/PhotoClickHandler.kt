package app.photos.list

import app.ui.SavedStateStore

/**
 * Opens a photo of the view model's project on the pictures-in-range route.
 */
class PhotoClickHandler(
    private val navigator: SavedStateStore,
    private val viewModel: ProjectMediaViewModel
) : (ListPhoto) -> Unit {
    /**
     * Being a class lets the screen remember one handler per navigator and view model.
     */
    override fun invoke(photo: ListPhoto) {
        val projectId = viewModel.projectId
        // For example, project "7" and photo 42 give "projects/7/picturesinrange/42".
        val route = "projects/{projectId}/picturesinrange/{photoId}"
            .replace("{projectId}", projectId)
            .replace("{photoId}", photo.photoId.toString())
        navigator.setKey(route)
    }
}
