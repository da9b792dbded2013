/*
 * Starts a coroutine in the held scope, without waiting for it, that scrolls the pager to its last
 * page. ScrollToLastItem swallows any IllegalArgumentException from that scroll.
 */
package app.layout.overlay

import kotlinx.coroutines.CoroutineScope as CoroutineHost
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as ChecklistDialogState

/** Launches [ScrollToLastItem] for [pager] in [scope]. */
class ScrollToEndLauncher(
    private val scope: CoroutineHost,
    private val pager: ChecklistDialogState
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ScrollToLastItem(pager))
    }
}
