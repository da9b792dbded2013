package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBack implements Function0 {
    public final C2.T_2 $navController;

    public NavigateBack(C2.T_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // Same call as NavigateUp; both invoke p() on the controller.
        this.$navController.p();
        return Unit.INSTANCE;
    }
}
