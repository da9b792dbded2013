/*
 * Function0 callback that navigates the captured controller to login/email, passing a new
 * NavigateToLogin as the second navigate argument on each call; SignUpRoute uses it.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToEmailLogin implements Function0 {
    public final androidx.navigation.NavHostController $navController;

    public NavigateToEmailLogin(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        NavigateToLogin options = new NavigateToLogin();
        this.$navController.navigate("login/email", options);
        return Unit.INSTANCE;
    }
}
