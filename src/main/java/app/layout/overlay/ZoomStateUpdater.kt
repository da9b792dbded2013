package app.layout.overlay

import androidx.compose.runtime.MutableState
import app.graphics.ZoomFactor
import app.graphics.ZoomState
import app.unit.PointBounds
import kotlin.math.max
import kotlin.math.min

/**
 * For each axis, computes where the midpoint of the overlap of two bounds lies inside the second bounds, as a
 * fraction of its size: 0 when they don't overlap and the second starts after the first ends, 1 when the second
 * ends before the first starts. Stores the pair in [zoomState].
 */
class ZoomStateUpdater(private val zoomState: MutableState<ZoomState>) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        p1 as PointBounds
        (p2 as PointBounds)
        val spacing = ZoomDefaults.spacing
        val f = if (p2.left < p1.right) {
            if (p2.right <= p1.left) 1.0f else {
                // Example: p1 spans 0..100 and p2 spans 50..250, so the midpoint is (50+100)/2 =
                // 75, giving (75-50)/200 = 0.125. The midpoint uses integer division. A zero-width
                // p2 gives 0.
                if (p2.right - p2.left != 0) ((max(p1.left, p2.left) + min(p1.right, p2.right)) / 2 - p2.left).toFloat() / (p2.right - p2.left) else 0.0f
            }
        } else 0.0f
        val f2 = if (p2.top < p1.bottom) {
            if (p2.bottom > p1.top) {
                // Vertically p2.height is the divisor, and a zero height gives 0 instead of
                // dividing by zero.
                if (p2.height != 0) ((max(p1.top, p2.top) + min(p1.bottom, p2.bottom)) / 2 - p2.top).toFloat() / p2.height else 0.0f
            } else 1.0f
        } else 0.0f
        val origin = ZoomFactor.of(f, f2)
        zoomState.value = ZoomState(origin)
    }
}
