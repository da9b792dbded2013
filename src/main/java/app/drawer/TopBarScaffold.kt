@file:JvmName("TopBarScaffold")

package app.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.AuthProviderHolder
import kotlinx.coroutines.launch

/**
 * [TopBarScaffold] places a screen inside a modal navigation drawer with an app bar
 *
 * @param topBarTitle the title to display in the app bar
 * @param modifier optional modifier for the drawer
 * @param drawerState the state of the navigation drawer
 * @param snackbarHostState the snackbar host state handed to the content area
 * @param canNavigateBack whether the app bar shows a back button instead of the drawer button
 * @param onNavigateBack optional action for the app bar
 * @param actionButtons collection of buttons to add to the app bar
 * @param floatingActionButtonParent the floating action button of the screen
 * @param bottomBar the bar below the content
 * @param content the main content of the screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarScaffold(
    topBarTitle: String,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    canNavigateBack: Boolean,
    onNavigateBack: (() -> Unit)? = null,
    actionButtons: @Composable RowScope.() -> Unit = {},
    floatingActionButtonParent: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Read here, in composable scope, because the onNavigate lambda runs outside composition.
    val navigator = AuthProviderHolder.authProvider.current
    // The scope is tied to this composition, so a pending drawer animation is cancelled when the
    // scaffold leaves.
    val scope = rememberCoroutineScope()
    val drawerContent = @Composable {
        NavDrawerContent(
            navTo = { navigator.navigate(it) }
        )
    }
    ModalNavigationDrawer(
        drawerContent = drawerContent,
        modifier = modifier,
        drawerState = drawerState,
    ) {
        // System bar insets are applied first, then the keyboard inset, so content stays clear of
        // both.
        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .imePadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = topBarTitle)
                    },
                    navigationIcon = {
                        NavigationButton(
                            canPop = canNavigateBack,
                            openDrawer = {
                                scope.launch {
                                    // open() is a suspend animation, so it must run in a coroutine
                                    // rather than directly in the click handler.
                                    drawerState.open()
                                }
                            },
                            popStack = {
                                onNavigateBack?.invoke()
                            },
                        )
                    },
                    actions = actionButtons,
                )
            },
            bottomBar = bottomBar,
            floatingActionButton = floatingActionButtonParent,
            content = { innerPadding ->
                Box {
                    // The snackbar host is placed after the content in the Box, so it is drawn
                    // above it, anchored at the bottom centre.
                    content(innerPadding)
                    // The default host state is remembered per call site. Callers that show
                    // snackbars must pass their own state to reach this host.
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                }
            },
        )
    }
}
