/*
 * Composes InviteComposablesKt.inviteScreen after the usual casts and validateArgs call. Unlike
 * most sibling destinations, it passes four arguments to the screen.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.invite.InviteComposablesKt;
import kotlin.Unit;

public final class InviteDestination implements kotlin.jvm.functions.Function4 {
    public static final InviteDestination INSTANCE = new InviteDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The arguments are null, the composer, 0 and 1, in that order, and none of them comes
        // from the back-stack entry.
        InviteComposablesKt.inviteScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
