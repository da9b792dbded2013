/*
 * Composables that host the checklist navigation graph. ChecklistScreen passes the project name to
 * ProjectViewEffect. HandleInviteCode then watches for a pending dynamic link and redeems its
 * invcode parameter. It also provides a CoworkerResultBridge through
 * AuthProviderHolder.authProvider while ShowChecklistSheet renders the NavHost, which starts at
 * the projects route.
 */
@file:JvmName("ChecklistScreens")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.checklist.args.ProjectsRoute
import app.di.MainViewModel
import app.home.HomeScreen
import app.links.DisposableLinkEffect
import app.links.DynamicLinkHandler
import app.links.LocalDynamicLinks
import tracking.EventTracker
import kotlinx.coroutines.launch

@Composable
fun ChecklistScreen(
    navigationController: NavHostController,
    tracker: EventTracker,
    viewModel: MainViewModel = hiltViewModel(),
) {
    // The name is null until the project name flow emits its first value.
    ProjectViewEffect(viewModel.projectName.collectAsState(null).value, navigationController)
    HandleInviteCode(navigationController, tracker)
}

@Composable
fun ShowChecklistSheet(navigationController: NavHostController, newChecklistEnabled: Boolean, tracker: EventTracker) {
    NavHost(
        navigationController,
        ProjectsRoute.route,
        builder = remember(newChecklistEnabled, tracker, navigationController) {
            // Keyed on all three inputs, so the graph builder is rebuilt whenever the
            // new-checklist flag flips.
            AppNavGraph(navigationController, newChecklistEnabled, tracker)
        },
    )
}

internal fun NavGraphBuilder.homeDestination(route: String, tracker: EventTracker) {
    composable(route) {
        HomeScreen(tracker)
    }
}

/** Redeems the invite code of a pending dynamic link and hosts the checklist navigation. */
@Composable
fun HandleInviteCode(navigationController: NavHostController, tracker: EventTracker, viewModel: ChecklistViewModel = hiltViewModel()) {
    val state = viewModel.newChecklistEnabled.collectAsStateWithLifecycle()
    val dynamicLinks = LocalDynamicLinks.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val handler = remember {
        DynamicLinkHandler(context, dynamicLinks)
    }
    // Keyed on the handler, which is remembered without keys, so the link effect is set up once
    // and disposed when this composable leaves.
    DisposableEffect(handler, remember(scope, handler) { DisposableLinkEffect(scope, handler) })
    val pendingLink = handler.state.value
    if (pendingLink != null) {
        // A link without an invcode parameter, or no link at all, gives an empty code, and then
        // nothing is redeemed.
        var queryParameter = pendingLink.link?.getQueryParameter("invcode")
        if (queryParameter == null) {
            queryParameter = ""
        }
        val inviteCode = queryParameter
        if (inviteCode.isNotEmpty()) {
            // Each distinct code triggers one redemption. The work is launched in viewModelScope,
            // so it keeps running if this effect is cancelled.
            LaunchedEffect(inviteCode) {
                viewModel.viewModelScope.launch { viewModel.redeemInvite(inviteCode) }
            }
        }
    }
    // Remembered without keys, so the bridge keeps the controller it was first created with.
    val resultBridge = remember { CoworkerResultBridge(navigationController) }
    CompositionLocalProvider(AuthProviderHolder.authProvider provides resultBridge) {
        ShowChecklistSheet(navigationController, state.value, tracker)
    }
}
