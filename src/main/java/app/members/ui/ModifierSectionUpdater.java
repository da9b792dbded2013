/*
 * Restart callback that draws TaskFormKt.photoGrid again from the immutable list, modifier and
 * onSelect it captured, passing the composer it receives and refreshed change bits.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ModifierSectionUpdater implements Function2 {

    /**
     * Typed as ImmutableList, so the captured model cannot be altered through this reference
     * between calls.
     */
    public final ImmutableList model;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int changedFlags;

    public ModifierSectionUpdater(ImmutableList model, Modifier modifier, Function1 onSelect, int changedFlags) {
        this.model = model;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Low bit forced on: 4 becomes 5 before ChangedFlagsUtil.updateChangedFlags.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        TaskFormKt.photoGrid(this.model, modifier, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
