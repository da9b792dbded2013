/*
 * Stateless singleton Function4 whose invoke composes ChannelsScreenKt.ChannelsScreen. Before
 * that, it casts the scope, back-stack entry and Composer and passes them, with the fourth
 * argument as a Number, to validateArgs.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.channels.ChannelsScreenKt;
import app.di.NavArgsKt;
import kotlin.Unit;

public final class ChannelsDestination implements kotlin.jvm.functions.Function4 {
    public static final ChannelsDestination INSTANCE = new ChannelsDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The same Composer received as the third argument is handed on, with 0 after it.
        ChannelsScreenKt.ChannelsScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
