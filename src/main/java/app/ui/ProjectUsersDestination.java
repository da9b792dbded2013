/*
 * Composes ProjectUsersScreenKt.ErrorScreen from app.onboarding.state. The route goes straight to
 * this function, with no view model or entry data involved.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.onboarding.state.ProjectUsersScreenKt;
import kotlin.Unit;

public final class ProjectUsersDestination implements kotlin.jvm.functions.Function4 {
    public static final ProjectUsersDestination INSTANCE = new ProjectUsersDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // The casts above run first, so a wrongly typed scope, entry or composer throws before
        // validateArgs.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        ProjectUsersScreenKt.ErrorScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
