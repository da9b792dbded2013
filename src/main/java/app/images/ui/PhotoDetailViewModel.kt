/*
 * View model for the photo detail screen. It reads projectId and photoRef from the saved state and
 * starts PhotoDetailLoader on creation to fill viewState. It deletes images through
 * DeleteImageAction. Both jobs run in viewModelScope and are cancelled with it.
 */
package app.images.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectPhotoSpec
import app.logging.ErrorLogger
import app.images.MediaRepository
import storage.StorageDownloadLinkHelper
import app.sync.ProjectRepository
import app.resource.Resource as UiState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectImage

class PhotoDetailViewModel(
    val mediaRepository: MediaRepository,
    val photoRepository: ProjectRepository,
    val firebaseFirestore: FirebaseFirestore,
    val storageDownloadLinkHelper: StorageDownloadLinkHelper,
    savedStateHandle: SavedStateHandle,
    val crashReporter: ErrorLogger
) : ViewModel() {

    /**
     * Both saved-state keys must be present, or the !! throws while the view model is being built.
     */
    val navArgs = ProjectPhotoSpec.Arguments(
        savedStateHandle.get<String>("projectId")!!,
        savedStateHandle.get<String>("photoRef")!!
    )

    /**
     * Stays Empty until the loader's first combined emission replaces it.
     */
    val viewState = MutableStateFlow<UiState<PhotoDetailPagerViewState>>(UiState.Empty())

    init {
        viewModelScope.launch {
            PhotoDetailLoader(this@PhotoDetailViewModel).load()
        }
    }

    /** Deletes the image from the project in viewModelScope; a failure goes to the crash reporter. */
    fun ImageClickHandler(image: ProjectImage) {
        viewModelScope.launch {
            DeleteImageAction(this@PhotoDetailViewModel, image).run()
        }
    }

    companion object {
        /**
         * Returns the first matching position, or -1 when no image has that documentId.
         */
        fun indexOfImage(documentId: String, images: List<ProjectImage>): Int =
            images.indexOfFirst { image -> image.documentId == documentId }
    }
}
