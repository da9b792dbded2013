package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToForgotPassword implements Function0 {
    public final C2.T_2 $navController;

    public NavigateToForgotPassword(C2.T_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // The route string must match LoginRoute.ForgotPasswordRoute's route,
        // "login/forgotPassword".
        C2.m_2.o(this.$navController, "login/forgotPassword", null, 6);
        return Unit.INSTANCE;
    }
}
