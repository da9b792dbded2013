/*
 * Composes PhotoGridKt.PhotoGridPreview. invoke casts the scope, NavBackStackEntry and Composer,
 * passes them and the Number argument to validateArgs, and then calls the preview.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.images.ui.PhotoGridKt;
import kotlin.Unit;

public final class PhotoGridDestination implements kotlin.jvm.functions.Function4 {
    public static final PhotoGridDestination INSTANCE = new PhotoGridDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // Only the composer and 0 are passed, so the grid gets no data from the navigation entry
        // through this call.
        PhotoGridKt.PhotoGridPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
