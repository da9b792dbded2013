/*
 * Function object that, when invoked with a Composer, calls CustomerScreens.CustomerRoute with the
 * captured content and flags; the second argument is only unboxed.
 */
package app.customers;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final Function2 content;
    public final int changedFlags;

    public ContentRecomposer(Function2 content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // On each call, the value 1 is ORed into the stored flags before they pass through
        // ChangedFlagsUtil.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changedFlags | 1);
        CustomerScreens.CustomerRoute(content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
