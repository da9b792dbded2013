/*
 * Passes the stored view model, the composer given to invoke, and a mask derived from the stored
 * one to ZalreLorKt.ZalreLorScreen, then returns Unit.INSTANCE.
 */
package app.zalrelor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

/**
 * Calls ZalreLorScreen again with the captured view model and flags.
 */
public final class ComposableWrapper implements Function2 {
    public final ZalreLorViewModel viewModel;

    public final int changed;

    public ComposableWrapper(ZalreLorViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // composerArg must be a Composer; any other type fails at this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        ZalreLorViewModel viewModel = this.viewModel;
        int changed = this.changed;
        // OR-ing with 1 sets bit 0 whatever changed held, so 2 becomes 3 and 3 stays 3;
        // ChangedFlagsUtil.changedFlags then transforms that value.
        int updatedChanged = ChangedFlagsUtil.changedFlags(changed | 1);
        ZalreLorKt.ZalreLorScreen(viewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
