// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): Surface, Card, dividers and
// progress indicators. Surface and Card are nodes holding their content (with "onClick" in their
// clickable forms); colours, elevation and borders are kept as values only. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // shape, color, elevations and border are neither drawn nor recorded; only contentColor
    // reaches the content, whereas Compose also paints the background and border and provides the
    // tonal elevation.
    UiNode("Surface", modifier) {
        ProvideContentColor(contentColor, content)
    }
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // onClick stays in the props even when enabled is false, whereas a disabled Surface in Compose
    // ignores clicks; interactionSource is not read.
    UiNode("Surface", modifier, mapOf("onClick" to onClick, "enabled" to enabled)) {
        ProvideContentColor(contentColor, content)
    }
}

@Immutable
class CardColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

@Immutable
class CardElevation internal constructor(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
    val draggedElevation: Dp,
    val disabledElevation: Dp,
)

object CardDefaults {
    val shape: Shape @Composable get() = MaterialTheme.shapes.medium
    val elevatedShape: Shape @Composable get() = MaterialTheme.shapes.medium
    val outlinedShape: Shape @Composable get() = MaterialTheme.shapes.medium

    @Composable
    fun cardElevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = 0.dp,
        focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 1.dp,
        draggedElevation: Dp = 6.dp,
        disabledElevation: Dp = 0.dp,
    ): CardElevation = CardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation)

    @Composable
    fun elevatedCardElevation(
        defaultElevation: Dp = 1.dp,
        pressedElevation: Dp = 1.dp,
        focusedElevation: Dp = 1.dp,
        hoveredElevation: Dp = 3.dp,
        draggedElevation: Dp = 8.dp,
        disabledElevation: Dp = 1.dp,
    ): CardElevation = CardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation)

    @Composable
    fun outlinedCardElevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = defaultElevation,
        focusedElevation: Dp = defaultElevation,
        hoveredElevation: Dp = defaultElevation,
        draggedElevation: Dp = 6.dp,
        disabledElevation: Dp = defaultElevation,
    ): CardElevation = CardElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation)

    @Composable
    fun cardColors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor: Color = contentColorFor(containerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.38f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun elevatedCardColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.38f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedCardColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surface,
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedCardBorder(enabled: Boolean = true): BorderStroke =
        BorderStroke(1.dp, if (enabled) MaterialTheme.colorScheme.outlineVariant else MaterialTheme.colorScheme.outline.copy(alpha = 0.12f))
}

@Composable
internal fun CardNode(
    kind: String,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    colors: CardColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A card without onClick records "enabled" as null, so only clickable cards expose it. The
    // container colours are never used, only the content colour, which switches to
    // disabledContentColor when enabled is false. As with Surface, a disabled card keeps its
    // onClick here. Shape, elevation and border are not passed in by any Card overload.
    UiNode(kind, modifier, mapOf("onClick" to onClick, "enabled" to if (onClick != null) enabled else null)) {
        ProvideContentColor(if (enabled) colors.contentColor else colors.disabledContentColor) {
            Column(content = content)
        }
    }
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("Card", null, modifier, true, colors, content)

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("Card", onClick, modifier, enabled, colors, content)

@Composable
fun ElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.elevatedShape,
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("ElevatedCard", null, modifier, true, colors, content)

@Composable
fun ElevatedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.elevatedShape,
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("ElevatedCard", onClick, modifier, enabled, colors, content)

@Composable
fun OutlinedCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.outlinedShape,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    elevation: CardElevation = CardDefaults.outlinedCardElevation(),
    border: BorderStroke = CardDefaults.outlinedCardBorder(),
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("OutlinedCard", null, modifier, true, colors, content)

@Composable
fun OutlinedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.outlinedShape,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    elevation: CardElevation = CardDefaults.outlinedCardElevation(),
    border: BorderStroke = CardDefaults.outlinedCardBorder(enabled),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = CardNode("OutlinedCard", onClick, modifier, enabled, colors, content)

object DividerDefaults {
    val Thickness: Dp = 1.dp
    val color: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant
}

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = UiNode("HorizontalDivider", modifier)

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = UiNode("VerticalDivider", modifier)

/**
 * Divider makes a node of kind "Divider", not "HorizontalDivider", so code that finds dividers by
 * kind must look for both; no divider reads thickness or color.
 */
@Deprecated("Renamed to HorizontalDivider", ReplaceWith("HorizontalDivider(modifier, thickness, color)"))
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = UiNode("Divider", modifier)

object ProgressIndicatorDefaults {
    val circularColor: Color @Composable get() = MaterialTheme.colorScheme.primary
    val linearColor: Color @Composable get() = MaterialTheme.colorScheme.primary
    val circularTrackColor: Color @Composable get() = Color.Transparent
    val circularIndeterminateTrackColor: Color @Composable get() = Color.Transparent
    val circularDeterminateTrackColor: Color @Composable get() = MaterialTheme.colorScheme.secondaryContainer
    val linearTrackColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
    val CircularStrokeWidth: Dp = 4.dp
    val CircularDeterminateStrokeCap: StrokeCap = StrokeCap.Butt
    val CircularIndeterminateStrokeCap: StrokeCap = StrokeCap.Round
    val LinearStrokeCap: StrokeCap = StrokeCap.Round
}

/** A spinner that goes on until it leaves the screen. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = UiNode("CircularProgressIndicator", modifier)

/** A progress ring showing [progress] (0 to 1), read as the node is made. */
@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
) = UiNode("CircularProgressIndicator", modifier, mapOf("progress" to progress().coerceIn(0f, 1f)))

/**
 * Colours, track colour and stroke cap are not read by any progress indicator here; the
 * indeterminate forms carry no properties and nothing animates.
 */
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = UiNode("LinearProgressIndicator", modifier)

/**
 * progress is read and clamped to 0..1 only when composed, so 1.5 is kept as 1 and -0.2 as 0.
 * Compose reads the lambda while drawing, so a change that causes no recomposition shows there but
 * not in this node; the same holds for the determinate CircularProgressIndicator.
 */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = UiNode("LinearProgressIndicator", modifier, mapOf("progress" to progress().coerceIn(0f, 1f)))
