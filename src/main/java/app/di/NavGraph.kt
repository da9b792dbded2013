/*
 * Sets up the app's navigation host, starting at the login selector route. The graph builder is
 * remembered per controller, so it is rebuilt only when the controller changes.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun NavHost(navController: NavHostController, modifier: Modifier = Modifier) {
    NavHost(
        navController = navController,
        startDestination = LoginRoute.LoginSelectorRoute.INSTANCE.route,
        modifier = modifier,
        builder = remember(navController) { NavHostGraph(navController) }
    )
}
