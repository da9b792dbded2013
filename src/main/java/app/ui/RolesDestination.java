/*
 * Singleton Function4 composing RolesKt.EmptyRolesState. invoke casts its arguments, calls
 * validateArgs, then passes the composer and 0 to that function.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.members.RolesKt;
import kotlin.Unit;

public final class RolesDestination implements kotlin.jvm.functions.Function4 {
    public static final RolesDestination INSTANCE = new RolesDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // No roles data is passed, only the composer and 0, so what appears depends on
        // EmptyRolesState alone.
        RolesKt.EmptyRolesState(composer, 0);
        return Unit.INSTANCE;
    }
}
