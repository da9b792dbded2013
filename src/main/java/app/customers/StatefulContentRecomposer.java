/*
 * Function object holding a CustomerListViewModel, content and flags; invoking it with a Composer
 * calls CustomerScreens.CustomerListContent with those three values.
 */
package app.customers;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContentRecomposer implements Function2 {
    public final CustomerListViewModel state;
    public final Function2 content;
    public final int changedFlags;

    public StatefulContentRecomposer(CustomerListViewModel state, Function2 content, int flags) {
        this.state = state;
        this.content = content;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each call ORs the value 1 into the stored flags and passes them through
        // ChangedFlagsUtil; the incoming second argument does not affect them.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changedFlags | 1);
        CustomerScreens.CustomerListContent(state, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
