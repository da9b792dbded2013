/*
 * Singleton Function4 composing ProjectScreenKt.ProjectScreen from app.project.ui once the casts
 * and validateArgs have returned, then returning Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.project.ui.ProjectScreenKt;
import kotlin.Unit;

public final class ProjectDestination implements kotlin.jvm.functions.Function4 {
    public static final ProjectDestination INSTANCE = new ProjectDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // null is passed first, then the composer, 0 and 1; the back-stack entry is not among
        // them.
        ProjectScreenKt.ProjectScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
