/*
 * Function4 that composes ChannelScreenKt.ShowChannelScreen. invoke casts its untyped arguments to
 * the scope, NavBackStackEntry and Composer, passes them to validateArgs, then calls the screen
 * with the composer and 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.channels.ChannelScreenKt;
import app.di.NavArgsKt;
import kotlin.Unit;

public final class ChannelDestination implements kotlin.jvm.functions.Function4 {
    public static final ChannelDestination INSTANCE = new ChannelDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // A wrongly typed argument fails in the casts above, so neither validateArgs nor the
        // screen runs.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        ChannelScreenKt.ShowChannelScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
