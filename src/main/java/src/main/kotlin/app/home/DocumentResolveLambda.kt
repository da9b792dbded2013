/*
 * Invoked in a coroutine scope, passes the item's content URI as a string to cacheImage.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

internal class DocumentResolveLambda(
        private val viewModel: HomeViewModel,
        private val item: ListItem.ImageSuggestionForProject) {

    suspend fun CoroutineScope.invoke() {
        viewModel.mediaRepository.cacheImage(item.contentUri.toString())
    }
}
