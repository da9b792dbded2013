/*
 * Composes PushTestScreen.showPushTestScreen after the shared cast-and-validateArgs steps, with
 * four screen arguments rather than two.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.push.PushTestScreen;
import kotlin.Unit;

public final class PushTestDestination implements kotlin.jvm.functions.Function4 {
    public static final PushTestDestination INSTANCE = new PushTestDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The order is null, composer, 0, 1, as in InviteDestination and ProjectDestination, and
        // none of these comes from the entry or scope.
        PushTestScreen.showPushTestScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
