/*
 * Function0 callback that pops the captured controller's back stack and returns Unit;
 * ResetPasswordRoute keeps one as the back action for ResetPasswordScreen.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBack implements Function0 {
    public final androidx.navigation.NavHostController $navController;

    public NavigateBack(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        this.$navController.popBackStack();
        return Unit.INSTANCE;
    }
}
