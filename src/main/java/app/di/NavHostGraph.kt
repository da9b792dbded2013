package app.di

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Acts as the builder lambda a NavHost expects, so every login screen route is registered with the
 * same parent controller.
 */
class NavHostGraph(
    private val parentGraph: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(LoginRoute.LoginSelectorRoute.route) {
                LoginSelectorScreen(parentGraph)
            }

            composable(LoginRoute.EmailLogin.route) {
                EmailLoginScreen(parentGraph)
            }

            composable(LoginRoute.ForgotPasswordRoute.route) {
                ForgotPasswordScreen(parentGraph)
            }
            composable(LoginRoute.RegisterUserRoute.route) {
                RegisterUserScreen(parentGraph)
            }
        }
    }
}
