/*
 * Function4 singleton that composes CustomerScreenKt.CustomerPreview with the composer and 0. It
 * does so once the casts of the scope, back-stack entry and Composer have succeeded and
 * validateArgs has returned.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.lookup.CustomerScreenKt;
import kotlin.Unit;

public final class CustomerDestination implements kotlin.jvm.functions.Function4 {
    public static final CustomerDestination INSTANCE = new CustomerDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // validateArgs takes the Number first, then the scope and the entry, each followed by a
        // label string.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        CustomerScreenKt.CustomerPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
