package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToEmailLogin implements Function0 {
    public final C2.T_2 $navController;

    public NavigateToEmailLogin(C2.T_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        // New options are built on every navigation. The route matches LoginRoute.EmailLogin's
        // route.
        EmailLoginNavOptions options = new EmailLoginNavOptions();
        this.$navController.n("login/email", options);
        return Unit.INSTANCE;
    }
}
