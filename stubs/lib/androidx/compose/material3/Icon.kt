// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): Icon, shown as an "Icon"
// node with its content description and, for a vector, the vector's name. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.UiNode

/**
 * Every overload here ignores tint, which Material 3 uses to colour the drawn icon; this stub
 * draws nothing.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    UiNode("Icon", modifier, mapOf("contentDescription" to contentDescription, "icon" to imageVector.name))
}

@Composable
fun Icon(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    UiNode("Icon", modifier, mapOf("contentDescription" to contentDescription))
}

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    UiNode("Icon", modifier, mapOf("contentDescription" to contentDescription, "icon" to (painter as? VectorPainter)?.image?.name))
}
