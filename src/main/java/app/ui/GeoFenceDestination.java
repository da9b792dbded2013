/*
 * Composes GeoFenceScreenKt.GeoFenceScreen from package geofence, outside the app package tree.
 * invoke casts the arguments, calls validateArgs, then composes the screen with the composer and
 * 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import geofence.GeoFenceScreenKt;
import kotlin.Unit;

public final class GeoFenceDestination implements kotlin.jvm.functions.Function4 {
    public static final GeoFenceDestination INSTANCE = new GeoFenceDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // Nothing from the NavBackStackEntry reaches the screen; the entry is used only in this
        // validateArgs call.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        GeoFenceScreenKt.GeoFenceScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
