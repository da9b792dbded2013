// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): Scaffold and the top app
// bars. Scaffold is a node whose slots are the top bar, the content (given no padding, since
// nothing is laid out), the bottom bar, the snackbar host and the floating action button. See
// stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmInline
value class FabPosition internal constructor(private val value: Int) {
    companion object {
        val Start = FabPosition(0)
        val Center = FabPosition(1)
        val End = FabPosition(2)
        val EndOverlay = FabPosition(3)
    }

    override fun toString() = when (this) {
        Start -> "FabPosition.Start"
        Center -> "FabPosition.Center"
        End -> "FabPosition.End"
        else -> "FabPosition.EndOverlay"
    }
}

object ScaffoldDefaults {
    val contentWindowInsets: WindowInsets @Composable get() = WindowInsets.systemBars
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // floatingActionButtonPosition, containerColor and contentWindowInsets are not read in this
    // stub; Compose uses them to place the button, paint the background and size the content
    // padding.
    UiNode("Scaffold", modifier) {
        ProvideContentColor(contentColor) {
            UiSlot("topBar", topBar)
            // Compose passes padding that clears the bars and window insets; here the padding is
            // zero on every side.
            UiSlot("content") { content(PaddingValues(0.dp)) }
            UiSlot("bottomBar", bottomBar)
            UiSlot("snackbarHost", snackbarHost)
            UiSlot("floatingActionButton", floatingActionButton)
        }
    }
}

@Immutable
class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)

/** Kept for its callers; nothing scrolls in the stand-in, so the bar never changes with it. */
@Stable
interface TopAppBarScrollBehavior {
    val isPinned: Boolean
}

object TopAppBarDefaults {
    val TopAppBarExpandedHeight: Dp = 64.dp
    val windowInsets: WindowInsets @Composable get() = WindowInsets.systemBars

    @Composable
    fun topAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        scrolledContainerColor: Color = MaterialTheme.colorScheme.surface,
        navigationIconContentColor: Color = MaterialTheme.colorScheme.onSurface,
        titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
        actionIconContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): TopAppBarColors = TopAppBarColors(
        containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
    )

    @Composable
    fun centerAlignedTopAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        scrolledContainerColor: Color = MaterialTheme.colorScheme.surface,
        navigationIconContentColor: Color = MaterialTheme.colorScheme.onSurface,
        titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
        actionIconContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ): TopAppBarColors = TopAppBarColors(
        containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
    )

    /**
     * canScroll is not read and one shared object is returned, with no scroll state or nested
     * scroll connection, unlike the behaviour Compose remembers for each call.
     */
    @Composable
    fun pinnedScrollBehavior(canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior = PinnedScrollBehavior

    private object PinnedScrollBehavior : TopAppBarScrollBehavior {
        override val isPinned: Boolean get() = true
    }
}

@Composable
internal fun TopAppBarNode(
    kind: String,
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    colors: TopAppBarColors,
) {
    // containerColor, scrolledContainerColor, expandedHeight, windowInsets and scrollBehavior are
    // not used by either bar here.
    UiNode(kind, modifier) {
        ProvideContentColor(colors.navigationIconContentColor) { UiSlot("navigationIcon", navigationIcon) }
        ProvideContentColor(colors.titleContentColor) {
            ProvideTextStyle(MaterialTheme.typography.titleLarge) { UiSlot("title", title) }
        }
        ProvideContentColor(colors.actionIconContentColor) { UiSlot("actions") { Row(content = actions) } }
    }
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBarNode("TopAppBar", title, modifier, navigationIcon, actions, colors)

@ExperimentalMaterial3Api
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBarNode("CenterAlignedTopAppBar", title, modifier, navigationIcon, actions, colors)
