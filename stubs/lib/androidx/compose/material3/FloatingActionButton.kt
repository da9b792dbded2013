// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): floating action buttons,
// each a node of its own name with "onClick". See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class FloatingActionButtonElevation internal constructor(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
)

object FloatingActionButtonDefaults {
    val shape: Shape @Composable get() = MaterialTheme.shapes.large
    val smallShape: Shape @Composable get() = MaterialTheme.shapes.medium
    val largeShape: Shape @Composable get() = MaterialTheme.shapes.extraLarge
    val extendedFabShape: Shape @Composable get() = MaterialTheme.shapes.large
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.primaryContainer

    @Composable
    fun elevation(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 6.dp,
        focusedElevation: Dp = 6.dp,
        hoveredElevation: Dp = 8.dp,
    ): FloatingActionButtonElevation =
        FloatingActionButtonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation)
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Here and in the other floating buttons below, shape, containerColor, elevation and
    // interactionSource are not applied, and no minimum size is set. Material 3 instead draws a
    // surface of containerColor with that shape and shadow at a fixed minimum size.
    UiNode("FloatingActionButton", modifier, mapOf("onClick" to onClick)) {
        ProvideContentColor(contentColor) { Box(contentAlignment = Alignment.Center) { content() } }
    }
}

@Composable
fun SmallFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.smallShape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    UiNode("SmallFloatingActionButton", modifier, mapOf("onClick" to onClick)) {
        ProvideContentColor(contentColor) { Box(contentAlignment = Alignment.Center) { content() } }
    }
}

@Composable
fun ExtendedFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    UiNode("ExtendedFloatingActionButton", modifier, mapOf("onClick" to onClick)) {
        ProvideContentColor(contentColor) { Row(verticalAlignment = Alignment.CenterVertically, content = content) }
    }
}

/** The text shows only while [expanded]; the icon always. */
@Composable
fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
) {
    UiNode("ExtendedFloatingActionButton", modifier, mapOf("onClick" to onClick, "expanded" to expanded)) {
        ProvideContentColor(contentColor) {
            UiSlot("icon", icon)
            UiSlot("text", if (expanded) text else null)
        }
    }
}
