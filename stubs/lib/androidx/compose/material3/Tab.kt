// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): TabRow and Tab. A tab is a
// node with "selected", "onClick" and "enabled", its text and icon in "slot:" nodes. See
// stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot

/** Where a tab sits; kept for indicator lambdas, which the stand-in never draws. */
class TabPosition internal constructor(val left: androidx.compose.ui.unit.Dp, val width: androidx.compose.ui.unit.Dp) {
    val right: androidx.compose.ui.unit.Dp get() = left + width
}

object TabRowDefaults {
    val primaryContainerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val primaryContentColor: Color @Composable get() = MaterialTheme.colorScheme.primary
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val contentColor: Color @Composable get() = MaterialTheme.colorScheme.primary
}

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = TabRowDefaults.primaryContainerColor,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    // containerColor, indicator and divider are accepted but never drawn, and no tab positions are
    // measured, unlike Compose, which draws the indicator and divider.
    UiNode("TabRow", modifier, mapOf("selectedTabIndex" to selectedTabIndex)) {
        ProvideContentColor(contentColor, tabs)
    }
}

@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = TabRowDefaults.primaryContainerColor,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    edgePadding: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(52f),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    // edgePadding is also ignored here, and the row does not scroll.
    UiNode("ScrollableTabRow", modifier, mapOf("selectedTabIndex" to selectedTabIndex)) {
        ProvideContentColor(contentColor, tabs)
    }
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: MutableInteractionSource? = null,
) {
    // interactionSource is ignored, and the chosen colour is only provided to the slots, with no
    // ripple or animation.
    UiNode("Tab", modifier, mapOf("selected" to selected, "onClick" to onClick, "enabled" to enabled)) {
        ProvideContentColor(if (selected) selectedContentColor else unselectedContentColor) {
            UiSlot("icon", icon)
            UiSlot("text", text)
        }
    }
}

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    UiNode("Tab", modifier, mapOf("selected" to selected, "onClick" to onClick, "enabled" to enabled)) {
        ProvideContentColor(if (selected) selectedContentColor else unselectedContentColor) {
            Column(content = content)
        }
    }
}
