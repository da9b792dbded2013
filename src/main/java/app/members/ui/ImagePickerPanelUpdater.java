/*
 * Replays a call to TaskFormKt.taskScreen with the fourteen arguments captured at construction,
 * the composer passed to invoke and two freshly updated flag ints. Only changedFlags gets bit 0
 * set before ChangedFlagsUtil.updateChangedFlags; defaultFlags is updated as stored. Keeping every
 * argument lets the screen be called again with identical inputs whenever this object is invoked.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.OverViewData;
import credentials.CredentialsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ImagePickerPanelUpdater implements Function2 {

    public final OverViewData state;
    public final CredentialsStore colors;
    public final String title;
    public final Function1 onTitleChange;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onPrimary;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onA;
    public final Function1 onB;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;
    /**
     * Change bits from construction; invoke ORs in 1, so 2 becomes 3 and 3 stays 3.
     */
    public final int changedFlags;
    /**
     * Default bits from construction, passed to the update without modification.
     */
    public final int defaultFlags;

    public ImagePickerPanelUpdater(
            OverViewData state,
            CredentialsStore colors,
            String title,
            Function1 onTitleChange,
            Function1 onEdit,
            Function1 onDelete,
            Function1 onPrimary,
            Function2 leadingContent,
            Function2 trailingContent,
            Function1 onA,
            Function1 onB,
            Function0 onDismiss,
            Function0 onConfirm,
            Modifier modifier,
            int changedFlags,
            int defaultFlags) {
        this.state = state;
        this.colors = colors;
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onPrimary = onPrimary;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onA = onA;
        this.onB = onB;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored 4 is sent to the update as 5.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        // Example: stored 4 is sent to the update as 4, since no bit is added here.
        int updatedDefaultFlags = ChangedFlagsUtil.updateChangedFlags(this.defaultFlags);
        Function0 onConfirm = this.onConfirm;
        Modifier modifier = this.modifier;
        // Argument order must match taskScreen's parameters; onTitleChange, onEdit, onDelete,
        // onPrimary, onA and onB are all raw Function1, so a swap would compile yet misroute
        // callbacks.
        TaskFormKt.taskScreen(
                this.state,
                this.colors,
                this.title,
                this.onTitleChange,
                this.onEdit,
                this.onDelete,
                this.onPrimary,
                this.leadingContent,
                this.trailingContent,
                this.onA,
                this.onB,
                this.onDismiss,
                onConfirm,
                modifier,
                composer,
                updatedFlags,
                updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
