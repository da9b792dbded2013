/*
 * Calls RequestScreen.Content again with the modifier, view model and flags it was built with;
 * Content attaches one of these to its scope after each run.
 */
package app.requests.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class RequestScreenWrapper implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;

    public final RequestViewModel viewModel;

    public final int flags;

    public RequestScreenWrapper(Modifier modifier, RequestViewModel viewModel, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Modifier currentModifier = this.modifier;
        RequestViewModel currentViewModel = this.viewModel;
        // Setting bit 1 makes Content keep the stored modifier and view model unless
        // restartComposer.g0() returns true. Flags 0 enter ChangedFlagsUtil.updateChangedFlags as
        // 1.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        RequestScreen.Content(currentModifier, currentViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
