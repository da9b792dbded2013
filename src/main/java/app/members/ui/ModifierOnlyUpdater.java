/*
 * Restart callback that calls TaskFormKt.dateField again with the captured modifier and onSelect,
 * the invoking composer, updated change bits and a literal 0 as its last argument.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ModifierOnlyUpdater implements Function2 {

    public final Modifier modifier;
    public final Function1 onSelect;
    /**
     * Captured at construction and reused on each call.
     */
    public final int changedFlags;

    public ModifierOnlyUpdater(Modifier modifier, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set first, so stored 2 becomes 3 before the update.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        TaskFormKt.dateField(this.modifier, this.onSelect, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
