/*
 * Restart callback for TaskFormKt.photoSaveDialog: it stores the list, two zero-argument
 * callbacks, the modifier and onChange, then replays them with the invoking composer, updated
 * change bits and a literal 0.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class PickerSectionUpdater implements Function2 {

    public final ImmutableList model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onChange;
    public final Function0 onAction;
    /**
     * Recorded once at construction; invoke never writes it back.
     */
    public final int changedFlags;

    public PickerSectionUpdater(
            ImmutableList model,
            Function0 onClick,
            Modifier modifier,
            Function1 onChange,
            Function0 onAction,
            int changedFlags) {
        this.model = model;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updating, so 0 becomes 1.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Function1 onChange = this.onChange;
        Function0 onAction = this.onAction;
        // onClick and onAction are both raw Function0, so swapping them would compile yet exchange
        // their roles.
        TaskFormKt.photoSaveDialog(this.model, this.onClick, this.modifier, onChange, onAction, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
