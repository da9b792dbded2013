/*
 * Body for a composable route that checks its scope and back-stack entry arguments with
 * NavArgsKt.validateArgs, then draws RequestScreen.Content.
 */
package app.requests.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import app.di.NavArgsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;

public final class ScreenLambda implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        NavArgsKt.validateArgs(changed, scope, "$this$composable", entry, "it");
        // Nulls with flags 0 leave bit 1 clear, so Content builds its own modifier and fetches the
        // view model from the owner.
        RequestScreen.Content(null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
