package app.layout.overlay

import kotlinx.coroutines.CoroutineScope as CoroutineHost
import androidx.compose.foundation.lazy.LazyListState as Flinger

/** Scrolls [flinger] to the index three below its [Flinger.currentIndex]. */
class FlingAdjustAction(private val flinger: Flinger) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        // For example, index 10 scrolls to 7. A currentIndex below 3 gives a negative index.
        val index = flinger.firstVisibleItemIndex - 3
        flinger.scrollToItem(index)
    }
}
