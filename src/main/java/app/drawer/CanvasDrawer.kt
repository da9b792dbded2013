package app.drawer

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Canvas drawing block that draws two indicator layers.
 *
 * The first layer is drawn at full extent in [trackColor]; the second one shows
 * [progress] in [indicatorColor] and is 8dp smaller than the first.
 *
 * @property progress The fraction drawn by the second layer.
 * @property trackColor The color of the full first layer.
 * @property indicatorColor The color of the progress layer.
 */
class CanvasDrawer(
    val progress: Float,
    val trackColor: Long,
    val indicatorColor: Long,
) : (DrawScope) -> Unit {
    /**
     * The track is drawn first so the progress layer paints over it.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val outerSize = size.minDimension
            // Inset by 8dp in pixels: at density 2, a 100px square gives 84px. Below 8dp across,
            // this goes negative.
            val innerSize = size.minDimension - 8.dp.toPx()
            ProgressBar.drawSegment(this, 1.0f, trackColor, outerSize)
            ProgressBar.drawSegment(this, progress, indicatorColor, innerSize)
        }
    }
}
