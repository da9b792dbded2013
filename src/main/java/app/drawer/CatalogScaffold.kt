package app.drawer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.AuthProviderHolder

/**
 * [TopBarScaffold] for a screen reached through the navigator: its back button pops the
 * navigator's back stack.
 *
 * @param title the title to display in the app bar
 * @param showBackButton whether the app bar shows a back button instead of the drawer button
 * @param floatingActionButton the floating action button of the screen
 * @param actionButton buttons to add to the app bar
 * @param snackbarHostState the snackbar host state handed to the content area
 * @param bottomBar the bar below the content
 * @param content the main content of the screen
 */
@Composable
fun CatalogScaffold(
    title: String,
    showBackButton: Boolean,
    floatingActionButton: @Composable () -> Unit = {},
    actionButton: @Composable RowScope.() -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val navigator = AuthProviderHolder.authProvider.current
    TopBarScaffold(
        topBarTitle = title,
        snackbarHostState = snackbarHostState,
        canNavigateBack = showBackButton,
        onNavigateBack = { navigator.clear() },
        actionButtons = actionButton,
        floatingActionButtonParent = floatingActionButton,
        bottomBar = bottomBar,
        content = content,
    )
}
