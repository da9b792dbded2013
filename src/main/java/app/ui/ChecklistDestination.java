/*
 * Composes ChecklistComposables.ChecklistRoute from a Function4 call. The INSTANCE singleton holds
 * no fields, so each invocation depends only on its four arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.checklist.ChecklistComposables;
import app.di.NavArgsKt;
import kotlin.Unit;

public final class ChecklistDestination implements kotlin.jvm.functions.Function4 {
    public static final ChecklistDestination INSTANCE = new ChecklistDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // The fourth argument must be a Number, or this cast throws ClassCastException before any
        // screen code runs.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        ChecklistComposables.ChecklistRoute(composer, 0);
        return Unit.INSTANCE;
    }
}
