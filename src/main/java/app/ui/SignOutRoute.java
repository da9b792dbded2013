/*
 * Composable body for a navigation destination that, after handing its arguments to
 * NavArgsKt.validateArgs, renders ChecklistInputs.renderChecklistScreen with a DisconnectHandler,
 * so the screen's callback pops the back stack.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.checklist.ui.ChecklistInputs;
import app.di.NavArgsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import w.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignOutRoute implements Function4 {
    public final NavHostController navigator;

    public SignOutRoute(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        r_2 this_composable = (r_2) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, this_composable, "$this$composable", it, "it");
        composer.startReplaceGroup(-778558961);
        NavHostController appNavController = this.navigator;
        // The handler is remembered in composition and rebuilt only when the navigator instance
        // differs from the recorded one or no value is stored yet, which keeps the screen's
        // callback identical across recompositions.
        boolean changed = composer.changedInstance(appNavController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DisconnectHandler(appNavController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 disconnectHandler = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // The screen always receives 0 as its flags, whatever this route was invoked with.
        ChecklistInputs.renderChecklistScreen(disconnectHandler, composer, 0);
        return Unit.INSTANCE;
    }
}
