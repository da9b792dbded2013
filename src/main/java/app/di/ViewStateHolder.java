/*
 * Function0 callback that navigates the captured controller to register, the path of
 * LoginRoute.RegisterUserRoute; SignInRoute passes it to SignInContent as its registration action.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateHolder implements Function0 {
    public final androidx.navigation.NavHostController $navController;

    public ViewStateHolder(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        this.$navController.navigate("register");
        return Unit.INSTANCE;
    }
}
