/*
 * Function4 that composes ProjectsScreenKt.ProjectsScaffold from package projects.ui, after
 * casting its arguments and calling validateArgs. No state is kept between invocations.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import kotlin.Unit;
import projects.ui.ProjectsScreenKt;

public final class ProjectsDestination implements kotlin.jvm.functions.Function4 {
    public static final ProjectsDestination INSTANCE = new ProjectsDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The scaffold receives just the composer and 0; the scope and entry serve only
        // validateArgs.
        ProjectsScreenKt.ProjectsScaffold(composer, 0);
        return Unit.INSTANCE;
    }
}
