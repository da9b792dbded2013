/*
 * Starts a scroll that moves the list three items back, but only when the list can scroll
 * backward, and returns whether it launched one.
 */
package app.layout.overlay

import kotlinx.coroutines.CoroutineScope as CoroutineHost
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as Flinger

/** Launches [FlingRunner] when [Flinger.canScroll] is true and reports whether it did. */
class FlingStartAction(
    private val flinger: Flinger,
    private val scope: CoroutineHost
) : () -> Boolean {
    override fun invoke(): Boolean {
        val current = flinger
        return if (!current.canScrollBackward) {
            false
        } else {
            // launch returns at once, so true means the FlingAdjustAction was started, not that
            // the scroll has finished.
            scope.launch(block = FlingAdjustAction(current))
            true
        }
    }
}
