package app.layout.overlay

import app.coroutines.CoroutineHost
import continuation.CoroutineLauncher
import app.fling.Flinger

/** Launches [FlingRunner] when [Flinger.canScroll] is true and reports whether it did. */
class FlingStartAction(
    private val flinger: Flinger,
    private val scope: CoroutineHost
) : () -> Boolean {
    override fun invoke(): Boolean {
        val current = flinger
        // No coroutine is launched when canScroll is false.
        return if (!current.canScroll()) {
            false
        } else {
            // The runner is launched in scope and not awaited, so true means started, not
            // finished.
            CoroutineLauncher.launch(scope, null, null, FlingRunner(current), 3)
            true
        }
    }
}
