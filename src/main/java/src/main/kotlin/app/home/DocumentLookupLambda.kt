/*
 * Passes the wrapped item's eventId to the project repository's lookupDocument when invoked inside
 * a coroutine scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

internal class DocumentLookupLambda(
        private val viewModel: HomeViewModel,
        private val item: ListItem.FirebaseEvent) {

    suspend fun CoroutineScope.invoke() {
        viewModel.projectRepository.lookupDocument(item.eventId)
    }
}
