// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): the modal navigation
// drawer. ModalNavigationDrawer is a node with "open" and, while open, an "onDismissRequest" that
// closes it; its drawer content is composed (in "slot:drawerContent") only while open. Opening
// and closing take effect at once; nothing is animated. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

enum class DrawerValue { Closed, Open }

@Stable
class DrawerState(
    initialValue: DrawerValue,
    private val confirmStateChange: (DrawerValue) -> Boolean = { true },
) {
    var currentValue: DrawerValue by mutableStateOf(initialValue)
        private set

    val targetValue: DrawerValue get() = currentValue
    val isOpen: Boolean get() = currentValue == DrawerValue.Open
    val isClosed: Boolean get() = currentValue == DrawerValue.Closed
    // targetValue always equals currentValue and isAnimationRunning is always false in this stub,
    // whereas in Compose targetValue can lead currentValue while an animation runs.
    val isAnimationRunning: Boolean get() = false

    // open, close and animateTo all snap at once here; Compose animates the drawer and suspends
    // until the animation ends.
    suspend fun open() = snapTo(DrawerValue.Open)
    suspend fun close() = snapTo(DrawerValue.Closed)

    suspend fun animateTo(targetValue: DrawerValue) = snapTo(targetValue)

    suspend fun snapTo(targetValue: DrawerValue) {
        if (targetValue != currentValue && confirmStateChange(targetValue)) currentValue = targetValue
    }
}

@Composable
fun rememberDrawerState(
    initialValue: DrawerValue,
    confirmStateChange: (DrawerValue) -> Boolean = { true },
): DrawerState = remember { DrawerState(initialValue, confirmStateChange) }

object DrawerDefaults {
    val MaximumDrawerWidth: Dp = 360.dp
    val ModalDrawerElevation: Dp = 0.dp
    val shape: Shape @Composable get() = MaterialTheme.shapes.large
    val scrimColor: Color @Composable get() = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)
    val modalContainerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val windowInsets: WindowInsets @Composable get() = WindowInsets.systemBars
}

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Color = DrawerDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // gesturesEnabled and scrimColor are not read, and drawerContent is composed only while open,
    // whereas Compose keeps it composed, off screen, while closed.
    val open = drawerState.isOpen
    // Tapping the scrim beside an open drawer closes it.
    val dismiss: (() -> Unit)? = if (open) ({ scope.launch { drawerState.close() }; Unit }) else null
    UiNode("ModalNavigationDrawer", modifier, mapOf("open" to open, "onDismissRequest" to dismiss)) {
        UiSlot("drawerContent", if (open) drawerContent else null)
        content()
    }
}

@Composable
fun ModalDrawerSheet(
    modifier: Modifier = Modifier,
    drawerShape: Shape = DrawerDefaults.shape,
    drawerContainerColor: Color = DrawerDefaults.modalContainerColor,
    drawerContentColor: Color = contentColorFor(drawerContainerColor),
    drawerTonalElevation: Dp = DrawerDefaults.ModalDrawerElevation,
    windowInsets: WindowInsets = DrawerDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Shape, colours, elevation and insets are not read; only the content colour is provided, and
    // no width is set.
    UiNode("ModalDrawerSheet", modifier) {
        ProvideContentColor(drawerContentColor) { Column(content = content) }
    }
}

@Immutable
class NavigationDrawerItemColors(
    val selectedIconColor: Color,
    val unselectedIconColor: Color,
    val selectedTextColor: Color,
    val unselectedTextColor: Color,
    val selectedContainerColor: Color,
    val unselectedContainerColor: Color,
    val selectedBadgeColor: Color,
    val unselectedBadgeColor: Color,
)

object NavigationDrawerItemDefaults {
    @Composable
    fun colors(
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
        unselectedContainerColor: Color = Color.Transparent,
        selectedIconColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        unselectedIconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        selectedTextColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        unselectedTextColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        selectedBadgeColor: Color = selectedTextColor,
        unselectedBadgeColor: Color = unselectedTextColor,
    ): NavigationDrawerItemColors = NavigationDrawerItemColors(
        selectedIconColor, unselectedIconColor, selectedTextColor, unselectedTextColor, selectedContainerColor,
        unselectedContainerColor, selectedBadgeColor, unselectedBadgeColor,
    )
}

@Composable
fun NavigationDrawerItem(
    label: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    colors: NavigationDrawerItemColors = NavigationDrawerItemDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    UiNode("NavigationDrawerItem", modifier, mapOf("selected" to selected, "onClick" to onClick)) {
        ProvideContentColor(if (selected) colors.selectedIconColor else colors.unselectedIconColor) { UiSlot("icon", icon) }
        ProvideContentColor(if (selected) colors.selectedTextColor else colors.unselectedTextColor) { UiSlot("label", label) }
        UiSlot("badge", badge)
    }
}
