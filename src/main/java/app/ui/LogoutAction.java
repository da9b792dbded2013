package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback bound to one nav controller at construction.
 */
public final class LogoutAction implements Function0 {
    public final C2.T_2 controller;

    public LogoutAction(C2.T_2 appNavController) {
        this.controller = appNavController;
    }

    @Override
    public final Object invoke() {
        C2.T_2 navController = this.controller;
        // Same body as RefreshAction. Editing one does not change the other.
        navController.p();
        return Unit.INSTANCE;
    }
}
