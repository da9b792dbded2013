package app.layout.overlay

import app.coroutines.CoroutineHost
import continuation.CoroutineLauncher
import app.pager.ChecklistDialogState

/** Launches [ScrollToLastItem] for [pager] in [scope]. */
class ScrollToEndLauncher(
    private val scope: CoroutineHost,
    private val pager: ChecklistDialogState
) : () -> Unit {
    override fun invoke() {
        // Returns at once. The scroll runs later in scope and is not awaited.
        CoroutineLauncher.launch(scope, null, null, ScrollToLastItem(pager), 3)
    }
}
