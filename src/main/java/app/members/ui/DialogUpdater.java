/*
 * Restart callback that calls PhotoPickerScreens.ImageSelectionRow again with the model, callbacks
 * and modifier it captured, so the row can be drawn again with the same inputs.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.persistent.PhotoList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class DialogUpdater implements Function2 {
    public final PhotoList model;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Function1 onDismiss;
    /**
     * Change bits captured at construction and reused unchanged on every restart.
     */
    public final int changedFlags;

    public DialogUpdater(PhotoList model, Function1 onSelect, Modifier modifier, Function1 onDismiss, int changedFlags) {
        this.model = model;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set before the update, so stored flags of 4 pass through as 5.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 onDismiss = this.onDismiss;
        // The composer handed in with this call is used, not one captured earlier.
        PhotoPickerScreens.ImageSelectionRow(this.model, this.onSelect, modifier, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
