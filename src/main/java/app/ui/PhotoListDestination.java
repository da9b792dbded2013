/*
 * Function4 singleton for PhotoListScreen.PhotoListScreen, a static method on a class of the same
 * name. invoke calls validateArgs and then composes it with the composer and 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.photos.list.PhotoListScreen;
import kotlin.Unit;

public final class PhotoListDestination implements kotlin.jvm.functions.Function4 {
    public static final PhotoListDestination INSTANCE = new PhotoListDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // A non-Number fourth argument throws ClassCastException on this line before validateArgs
        // runs.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        PhotoListScreen.PhotoListScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
