// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation): backgrounds and borders,
// kept in the chain; nothing is drawn. See stubs/README.md.
package androidx.compose.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

@Immutable
data class BorderStroke(val width: Dp, val brush: Brush)

@Stable
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

@Stable
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this then LayoutElement("background", color to shape)

/**
 * alpha is dropped from the stored element here, while Compose applies it when drawing the brush.
 */
@Stable
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1.0f): Modifier =
    this then LayoutElement("background", brush to shape)

@Stable
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    this then LayoutElement("border", border to shape)

@Stable
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    this then LayoutElement("border", BorderStroke(width, color) to shape)

@Stable
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
    this then LayoutElement("border", BorderStroke(width, brush) to shape)
