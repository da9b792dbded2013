/*
 * Stateless Function4 that composes ZalreLorScreenKt.ErrorContent from app.thumbnails with the
 * composer and 0, then returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.thumbnails.ZalreLorScreenKt;
import kotlin.Unit;

/**
 * validateArgs checks the scope and back-stack entry first, so ZalreLorScreenKt only runs after
 * the arguments have passed.
 */
public final class ZalreLorScreenDestination implements kotlin.jvm.functions.Function4 {
    /**
     * invoke reads only its arguments and the class has no fields, so this one shared instance can
     * serve zalreLorScreenRoute in NavDestinations on each visit.
     */
    public static final ZalreLorScreenDestination INSTANCE = new ZalreLorScreenDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        ZalreLorScreenKt.ErrorContent(composer, 0);
        return Unit.INSTANCE;
    }
}
