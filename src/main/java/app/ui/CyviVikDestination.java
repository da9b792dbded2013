/*
 * Composes CyviVikScreens.CyviVikScreen for a navigation entry. invoke only casts, calls
 * validateArgs and forwards the composer, keeping no state across calls.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.cyvivik.CyviVikScreens;
import kotlin.Unit;

public final class CyviVikDestination implements kotlin.jvm.functions.Function4 {
    public static final CyviVikDestination INSTANCE = new CyviVikDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // An exception from validateArgs propagates out of invoke and skips this call.
        CyviVikScreens.CyviVikScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
