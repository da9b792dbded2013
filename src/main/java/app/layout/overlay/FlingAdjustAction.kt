package app.layout.overlay

import app.coroutines.CoroutineHost
import app.fling.Flinger

/** Scrolls [flinger] to the index three below its [Flinger.currentIndex]. */
class FlingAdjustAction(private val flinger: Flinger) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        // For example, index 10 scrolls to 7. A currentIndex below 3 gives a negative index.
        val index = flinger.currentIndex() - 3
        flinger.scrollTo(index)
    }
}
