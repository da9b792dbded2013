package app.layout.overlay

import kotlinx.coroutines.CoroutineScope as CoroutineHost
import androidx.compose.foundation.pager.PagerState as ChecklistDialogState

/**
 * Scrolls the pager to its last page; launched by [ScrollToEndLauncher]. An [IllegalArgumentException]
 * thrown by the scroll is ignored.
 */
class ScrollToLastItem(private val pager: ChecklistDialogState) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        try {
            // When pageCount() is 0, lastPage is -1. The scroll offset passed is always 0.
            val lastPage = pager.pageCount - 1
            pager.scrollToPage(lastPage, 0f)
        } catch (e: IllegalArgumentException) {
            // ignored
        }
    }
}
