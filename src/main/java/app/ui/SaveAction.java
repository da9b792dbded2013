/*
 * Runs as a four-argument composable body: the receiver, back-stack entry, Composer and Number. It
 * checks them through NavArgsKt.validateArgs, then, between M and D, keeps one LogoutAction per
 * controller and renders the screen with it.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.telrivel.TelriVelScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Navigation-destination body for TelriVelScreen. It hands the screen a LogoutAction bound to
 * this controller, not the controller itself.
 */
public final class SaveAction implements Function4 {
    public final androidx.navigation.NavHostController navigator;

    public SaveAction(androidx.navigation.NavHostController appNavController) {
        this.navigator = appNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.r_2 $this$composable = (w.r_2) obj;
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, $this$composable, "$this$composable", it, "it");
        // Each key passed to M differs per route class; this one pairs with the D() call after the
        // cast.
        $composer.M(-778469329);
        androidx.navigation.NavHostController navigator = this.navigator;
        // The comparison result, together with the cached slot value, decides whether a fresh
        // action must be created.
        boolean changed = $composer.l(navigator);
        Object it$iv = $composer.f();
        // Remembered callback is rebuilt only when the controller changes
        if (changed || it$iv == Composer.a_2.a) {
            it$iv = new LogoutAction(navigator);
            $composer.E(it$iv);
        }
        // The cast expects the slot to hold a LogoutAction stored on an earlier pass.
        Function0 action = (Function0) it$iv;
        $composer.D();
        // The screen gets the callback plus a trailing 0, so the screen's back action pops this
        // controller.
        TelriVelScreenKt.TelriVelScreen(action, $composer, 0);
        return Unit.INSTANCE;
    }
}
