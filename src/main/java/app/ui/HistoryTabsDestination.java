/*
 * Composes HistoryTabsKt.HistoryTabsContent. FencesDestination makes the same call, so
 * historyTabsRoute and fencesRoute in NavDestinations render the same content through different
 * singletons.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.geofence.HistoryTabsKt;
import kotlin.Unit;

public final class HistoryTabsDestination implements kotlin.jvm.functions.Function4 {
    public static final HistoryTabsDestination INSTANCE = new HistoryTabsDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // A ClassCastException from the casts above, or an exception from validateArgs, stops
        // invoke before the tabs are composed.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        HistoryTabsKt.HistoryTabsContent(composer, 0);
        return Unit.INSTANCE;
    }
}
