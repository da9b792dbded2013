/*
 * Holds a NavHostController and, when invoked, pops its back stack once, which matches
 * LogoutAction's behaviour.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final androidx.navigation.NavHostController controller;

    public RefreshAction(androidx.navigation.NavHostController appNavController) {
        this.controller = appNavController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController navController = this.controller;
        // Whether anything was popped is discarded; invoke always returns Unit.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
