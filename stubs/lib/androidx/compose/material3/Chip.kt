// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): chips, each a node of its
// own name with "onClick" and "enabled" (and "selected" for a filter chip), its label and icon in
// "slot:" nodes. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ChipColors(
    val containerColor: Color,
    val labelColor: Color,
    val leadingIconContentColor: Color,
    val trailingIconContentColor: Color,
    val disabledContainerColor: Color,
    val disabledLabelColor: Color,
    val disabledLeadingIconContentColor: Color,
    val disabledTrailingIconContentColor: Color,
)

class ChipElevation internal constructor(val elevation: Dp)

object SuggestionChipDefaults {
    val shape: Shape @Composable get() = MaterialTheme.shapes.small

    @Composable
    fun suggestionChipColors(
        containerColor: Color = Color.Transparent,
        labelColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        iconContentColor: Color = MaterialTheme.colorScheme.primary,
        disabledContainerColor: Color = Color.Transparent,
        disabledLabelColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        disabledIconContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ): ChipColors = ChipColors(
        containerColor, labelColor, iconContentColor, Color.Unspecified, disabledContainerColor, disabledLabelColor,
        disabledIconContentColor, Color.Unspecified,
    )

    @Composable
    fun suggestionChipElevation(elevation: Dp = 0.dp): ChipElevation = ChipElevation(elevation)

    @Composable
    fun suggestionChipBorder(enabled: Boolean): BorderStroke =
        BorderStroke(1.dp, if (enabled) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
}

@Composable
fun SuggestionChip(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable (() -> Unit)? = null,
    shape: Shape = SuggestionChipDefaults.shape,
    colors: ChipColors = SuggestionChipDefaults.suggestionChipColors(),
    elevation: ChipElevation? = SuggestionChipDefaults.suggestionChipElevation(),
    border: BorderStroke? = SuggestionChipDefaults.suggestionChipBorder(enabled),
    interactionSource: MutableInteractionSource? = null,
) {
    // Shape, elevation, border and the container colours are not drawn here; only the icon and
    // label content colours and the label text style are applied. Material 3 draws the chip's
    // outlined surface with all of them.
    UiNode("SuggestionChip", modifier, mapOf("onClick" to onClick, "enabled" to enabled)) {
        ProvideContentColor(if (enabled) colors.leadingIconContentColor else colors.disabledLeadingIconContentColor) {
            UiSlot("icon", icon)
        }
        ProvideContentColor(if (enabled) colors.labelColor else colors.disabledLabelColor) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) { UiSlot("label", label) }
        }
    }
}
