// Stand-in for AndroidX navigation-compose (androidx.navigation.compose): composable destinations
// on the real navigation-runtime NavHostController. NavHost shows the top entry of the composable
// navigator's back stack, with that entry as the lifecycle, view model store and saved state owner
// of its content; entries come at once, and a popped one goes once the code that popped it has
// returned. See stubs/README.md.
package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.rememberVisibleScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

/** The navigator of composable destinations: it pushes and pops entries at once. */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    internal val backStack: StateFlow<List<NavBackStackEntry>> get() = state.backStack

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun createDestination(): Destination = Destination(this) {}

    // A popped entry (its view model too) goes once the code that popped it has returned, as at the
    // end of its exit transition on a device: what that code handed to it on its way out still runs.
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        android.os.Handler(android.os.Looper.getMainLooper()).postAtFrontOfQueue {
            state.transitionsInProgress.value.filter { it !in state.backStack.value }.forEach { state.markTransitionComplete(it) }
        }
    }

    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: ComposeNavigator,
        internal val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator)

    internal companion object {
        const val NAME = "composable"
    }
}

private typealias EnterSpec = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
private typealias ExitSpec = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: EnterSpec = null,
    exitTransition: ExitSpec = null,
    popEnterTransition: EnterSpec = enterTransition,
    popExitTransition: ExitSpec = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    addDestination(
        ComposeNavigator.Destination(navigator, content).apply {
            this.route = route
            arguments.forEach { (argumentName, argument) -> addArgument(argumentName, argument) }
            deepLinks.forEach { deepLink -> addDeepLink(deepLink) }
        }
    )
}

/** A nested graph of destinations that [builder] adds, entered at [startDestination]. */
fun NavGraphBuilder.navigation(
    startDestination: String,
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: EnterSpec = null,
    exitTransition: ExitSpec = null,
    popEnterTransition: EnterSpec = enterTransition,
    popExitTransition: ExitSpec = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = NavGraphBuilder(provider, startDestination, route).apply(builder).build()
    arguments.forEach { (argumentName, argument) -> graph.addArgument(argumentName, argument) }
    deepLinks.forEach { deepLink -> graph.addDeepLink(deepLink) }
    addDestination(graph)
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            for (n in navigators) navigatorProvider.addNavigator(n)
        }
    }
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    currentBackStackEntryFlow.collectAsState(null)

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(route, startDestination, builder) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    NavHost(navController, graph, modifier)
}

@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    if (onBackPressedDispatcher != null) navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
    // The controller handles back only while the NavHost is in the composition.
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }
    navController.graph = graph

    val composeNavigator = navController.navigatorProvider.getNavigator<Navigator<*>>(ComposeNavigator.NAME)
        as? ComposeNavigator ?: return
    val backStack by composeNavigator.backStack.collectAsState()
    // Read, so that each change recomposes; the entry shown is the navigator's top one as it is
    // now: the collected copy lags a pop (whose entry is already destroyed) until its collector
    // runs, and a recomposition may come first.
    val collected = backStack.lastOrNull()
    val entry = composeNavigator.backStack.value.lastOrNull() ?: collected
    UiNode("NavHost", modifier, mapOf("arguments" to entry?.arguments)) {
        if (entry != null) {
            key(entry.id) {
                val destination = entry.destination as ComposeNavigator.Destination
                val scope = rememberVisibleScope()
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides entry,
                    LocalLifecycleOwner provides entry,
                    LocalSavedStateRegistryOwner provides entry,
                ) {
                    destination.content(scope, entry)
                }
            }
        }
    }
}
