/*
 * Restart callback that calls PhotoPickerScreens.PhotoPickerScreen again with the persistent list,
 * callbacks and modifier captured at construction, giving it the composer from the invoking call.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.PersistentList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class SheetUpdater implements Function2 {
    public final PersistentList model;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function0 onConfirm;
    /**
     * Change bits recorded once and reused on each call.
     */
    public final int changedFlags;

    public SheetUpdater(PersistentList model, Function1 onSelect, Function1 onChange, Function0 onDismiss, Modifier modifier, Function0 onConfirm, int changedFlags) {
        this.model = model;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set before the update, so 10 becomes 11.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function0 onConfirm = this.onConfirm;
        // onDismiss and onConfirm are both raw Function0 in separate positions, so a swapped order
        // would compile but trigger the wrong action.
        PhotoPickerScreens.PhotoPickerScreen(this.model, this.onSelect, this.onChange, this.onDismiss, modifier, onConfirm, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
