package app.requests.ui;

import androidx.compose.runtime.Composer;

import animation.ComposableScope;

import checks.ParamChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import navigation.BackStackEntry;

public final class ScreenLambda implements Function4<ComposableScope, BackStackEntry, Composer, Integer, Unit> {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public Unit f(ComposableScope scope, BackStackEntry entry, Composer composer, Integer changed) {
        // Argument checks run first, using the Kotlin parameter names.
        ParamChecks.checkArguments(changed, scope, "$this$composable", entry, "it");
        // Content replaces the null modifier and view model when it runs its body, because flags 0
        // leaves bit 0 clear.
        RequestScreen.Content(null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
