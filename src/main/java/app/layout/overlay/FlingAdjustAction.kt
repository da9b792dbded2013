package app.layout.overlay

import kotlinx.coroutines.CoroutineScope as CoroutineHost
import androidx.compose.foundation.lazy.LazyListState as Flinger

/** Scrolls [flinger] to the index three below its [Flinger.currentIndex]. */
class FlingAdjustAction(private val flinger: Flinger) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        // For example, index 10 scrolls to 7. A currentIndex below 3 scrolls to index 0.
        val index = (flinger.firstVisibleItemIndex - 3).coerceAtLeast(0)
        flinger.scrollToItem(index)
    }
}
