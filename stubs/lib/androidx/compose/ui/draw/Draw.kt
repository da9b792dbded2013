// Stand-in for Jetpack Compose UI (androidx.compose.ui.draw): drawing modifiers, kept in the chain
// and not acted on: nothing is drawn. See stubs/README.md.
package androidx.compose.ui.draw

import androidx.compose.runtime.Stable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

@Stable
fun Modifier.clip(shape: Shape): Modifier = this then LayoutElement("clip", shape)

@Stable
fun Modifier.alpha(alpha: Float): Modifier = this then LayoutElement("alpha", alpha)

@Stable
fun Modifier.scale(scale: Float): Modifier = this then LayoutElement("scale", scale)

@Stable
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = this then LayoutElement("scale", scaleX to scaleY)

@Stable
fun Modifier.rotate(degrees: Float): Modifier = this then LayoutElement("rotate", degrees)

/**
 * Only elevation is kept; shape and clip are ignored, whereas Compose shapes the shadow by them
 * and clips when clip is true.
 */
@Stable
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = elevation > Dp(0f)): Modifier =
    this then LayoutElement("shadow", elevation)

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then LayoutElement("drawBehind", onDraw)

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then LayoutElement("graphicsLayer", block)
