package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateHolder implements Function0 {
    public final C2.T_2 $navController;

    public ViewStateHolder(C2.T_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // Navigates to "register", the same string as LoginRoute.RegisterUserRoute's route.
        C2.m_2.o(this.$navController, "register", null, 6);
        return Unit.INSTANCE;
    }
}
