/*
 * Singleton Function4 composing GeoFenceLogScreen.Screen from app.geofence2. It runs the same
 * cast-then-validateArgs steps as the other destinations and returns Unit.INSTANCE once the screen
 * call completes.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.geofence2.GeoFenceLogScreen;
import kotlin.Unit;

public final class GeoFenceLogDestination implements kotlin.jvm.functions.Function4 {
    public static final GeoFenceLogDestination INSTANCE = new GeoFenceLogDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // Only the composer and 0 reach the screen; the scope and entry stop at validateArgs.
        GeoFenceLogScreen.Screen(composer, 0);
        return Unit.INSTANCE;
    }
}
