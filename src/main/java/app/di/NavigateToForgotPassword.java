/*
 * Function0 callback that navigates to login/forgotPassword, the path of
 * LoginRoute.ForgotPasswordRoute, with no options; LoginRouteScreen passes it to LoginScreen.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToForgotPassword implements Function0 {
    public final androidx.navigation.NavHostController $navController;

    public NavigateToForgotPassword(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        this.$navController.navigate("login/forgotPassword");
        return Unit.INSTANCE;
    }
}
