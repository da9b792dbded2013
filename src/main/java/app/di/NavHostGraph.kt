/*
 * Registers the four login destinations on a navigation graph builder. The class itself serves as
 * the builder lambda. Each destination renders a route object built around the parent controller.
 */
package app.di

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

class NavHostGraph(
    private val parentGraph: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(LoginRoute.LoginSelectorRoute.INSTANCE.route) {
                // Each route is called directly with the destination's animated scope, its back
                // stack entry, the current composer and a zero changed flag.
                SignInRoute(parentGraph).invoke(this, it, currentComposer, 0)
            }

            composable(LoginRoute.EmailLogin.INSTANCE.route) {
                LoginRouteScreen(parentGraph).invoke(this, it, currentComposer, 0)
            }

            composable(LoginRoute.ForgotPasswordRoute.INSTANCE.route) {
                ResetPasswordRoute(parentGraph).invoke(this, it, currentComposer, 0)
            }
            composable(LoginRoute.RegisterUserRoute.INSTANCE.route) {
                SignUpRoute(parentGraph).invoke(this, it, currentComposer, 0)
            }
        }
    }
}
