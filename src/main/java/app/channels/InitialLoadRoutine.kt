/*
 * Scrolls the given list to its first item with zero offset; it must be invoked from a coroutine.
 */
package app.channels

import androidx.compose.foundation.lazy.LazyListState

class InitialLoadRoutine(
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        listState.scrollToItem(0, 0)
    }
}
