/*
 * Rebuilds the customer preview each time it is invoked with a Composer, calling CustomerPreview
 * with the stored changed flags after marking them and passing them through updateChangedFlags.
 */
package app.lookup;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;

    public ChangedFlagsLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is unused; only the stored flags decide what CustomerPreview receives.
     */
    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // set the lowest bit to force recomposition of the restarted group
        int flags = changedFlags | 1;
        // Example: stored flags 4 become 5 before updateChangedFlags runs.
        CustomerScreenKt.CustomerPreview(composer, ChangedFlagsUtil.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
