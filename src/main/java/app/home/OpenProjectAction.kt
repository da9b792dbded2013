/*
 * For an image suggestion, deletes the photo by its content URI, then enqueues an upload for that
 * project and the current user.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.lordevik.contracts.workers.UploadPhotoWorker

internal class OpenProjectAction(private val viewModel: HomeViewModel, private val item: ListItem) : () -> Unit {
    override fun invoke() {
        // Any other item type throws ClassCastException here.
        val project = item as ListItem.ImageSuggestionForProject
        viewModel.viewModelScope.launch {
            viewModel.mediaRepository.deletePhoto(project.contentUri.toString())
            // Runs only after deletePhoto returns; if it throws, no upload is enqueued.
            viewModel.workManager.enqueue(UploadPhotoWorker.buildRequest(project.contentUri, project.projectId, viewModel.auth.uid))
        }
    }
}
