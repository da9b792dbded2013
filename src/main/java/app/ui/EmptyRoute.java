/*
 * Composable body for a navigation destination: after passing its arguments to
 * NavArgsKt.validateArgs, it renders ChecklistScreen.ChecklistEntry with a DocumentOpener built
 * around the captured navigator and cached in composition.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.checklist2.ChecklistScreen;
import app.di.NavArgsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import w.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EmptyRoute implements Function4 {
    public final NavHostController navigator;

    public EmptyRoute(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        r_2 this_composable = (r_2) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, this_composable, "$this$composable", it, "it");
        composer.startReplaceGroup(-778543578);
        NavHostController appNavController = this.navigator;
        // The cached opener is rebuilt only when a different navigator instance arrives or nothing
        // has been remembered yet; otherwise the stored one is reused, which keeps the callback
        // handed to ChecklistEntry the same object across recompositions.
        boolean changed = composer.changedInstance(appNavController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DocumentOpener(appNavController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 documentOpener = (Function2) rememberedValue;
        composer.endReplaceGroup();
        ChecklistScreen.ChecklistEntry(documentOpener, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
