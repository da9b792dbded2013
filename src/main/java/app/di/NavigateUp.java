package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUp implements Function0 {
    public final C2.T_2 $navController;

    public NavigateUp(C2.T_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // Same call as NavigateBack; both delegate to p().
        this.$navController.p();
        return Unit.INSTANCE;
    }
}
