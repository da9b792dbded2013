/*
 * Stateless Function4 that composes EventsScreenHolderKt.EventsScreenHolder. The scope,
 * NavBackStackEntry and Number arguments go only to validateArgs, and the screen sees just the
 * composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.projectevents.EventsScreenHolderKt;
import kotlin.Unit;

public final class EventsDestination implements kotlin.jvm.functions.Function4 {
    public static final EventsDestination INSTANCE = new EventsDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The back-stack entry is not forwarded, so EventsScreenHolder gets nothing from it
        // through this call.
        EventsScreenHolderKt.EventsScreenHolder(composer, 0);
        return Unit.INSTANCE;
    }
}
