/*
 * Function0 callback that pops the captured controller's back stack, the same action as
 * NavigateBack; SignUpRoute passes it to SignUpScreen as its up action.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUp implements Function0 {
    public final androidx.navigation.NavHostController $navController;

    public NavigateUp(androidx.navigation.NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        this.$navController.popBackStack();
        return Unit.INSTANCE;
    }
}
