/*
 * Invoked in a coroutine scope, caches the item's content URI, then enqueues an upload request
 * built from that URI, its project id and the user id.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import se.lordevik.contracts.workers.UploadPhotoWorker

internal class PhotoUploadLambda(private val viewModel: HomeViewModel, private val item: ListItem.ImageSuggestionForProject) {

    suspend fun CoroutineScope.invoke() {
        viewModel.mediaRepository.cacheImage(item.contentUri.toString())
        viewModel.workManager.enqueue(UploadPhotoWorker.buildRequest(item.contentUri, item.projectId, viewModel.auth.userId()))
    }
}
