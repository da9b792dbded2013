// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): ListItem, a node whose
// parts are "slot:" nodes in reading order. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ListItemColors(
    val containerColor: Color,
    val headlineColor: Color,
    val leadingIconColor: Color,
    val overlineColor: Color,
    val supportingTextColor: Color,
    val trailingIconColor: Color,
    val disabledHeadlineColor: Color,
    val disabledLeadingIconColor: Color,
    val disabledTrailingIconColor: Color,
)

object ListItemDefaults {
    val Elevation: Dp = 0.dp
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val contentColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        headlineColor: Color = MaterialTheme.colorScheme.onSurface,
        leadingIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        overlineColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        supportingColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        trailingIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledHeadlineColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        disabledLeadingIconColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        disabledTrailingIconColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    ): ListItemColors = ListItemColors(
        containerColor, headlineColor, leadingIconColor, overlineColor, supportingColor, trailingIconColor,
        disabledHeadlineColor, disabledLeadingIconColor, disabledTrailingIconColor,
    )
}

@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: @Composable (() -> Unit)? = null,
    supportingContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
    tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
) {
    // containerColor, tonalElevation and shadowElevation are ignored here, while Material 3 draws
    // the item on a surface of that colour and elevation.
    UiNode("ListItem", modifier) {
        ProvideContentColor(colors.leadingIconColor) { UiSlot("leadingContent", leadingContent) }
        ProvideContentColor(colors.overlineColor) {
            ProvideTextStyle(MaterialTheme.typography.labelSmall) { UiSlot("overlineContent", overlineContent) }
        }
        ProvideContentColor(colors.headlineColor) {
            ProvideTextStyle(MaterialTheme.typography.bodyLarge) { UiSlot("headlineContent", headlineContent) }
        }
        ProvideContentColor(colors.supportingTextColor) {
            ProvideTextStyle(MaterialTheme.typography.bodyMedium) { UiSlot("supportingContent", supportingContent) }
        }
        ProvideContentColor(colors.trailingIconColor) {
            ProvideTextStyle(MaterialTheme.typography.labelSmall) { UiSlot("trailingContent", trailingContent) }
        }
    }
}
