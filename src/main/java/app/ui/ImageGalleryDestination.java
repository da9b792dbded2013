/*
 * Function4 whose invoke composes ImageGalleryKt.EmptyGallery with the composer and 0. Before
 * that, it casts the scope, entry and Composer and passes them to validateArgs.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.images.ui.ImageGalleryKt;
import kotlin.Unit;

public final class ImageGalleryDestination implements kotlin.jvm.functions.Function4 {
    public static final ImageGalleryDestination INSTANCE = new ImageGalleryDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // No image data or entry argument is passed; the screen receives only the composer and 0.
        ImageGalleryKt.EmptyGallery(composer, 0);
        return Unit.INSTANCE;
    }
}
