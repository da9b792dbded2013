/*
 * Stores the eleven arguments of a ChecklistScreens.ChecklistSummaryScreen call plus two flag ints
 * and replays them when invoked. The two ints are handled differently: changedFlags gets bit 0 set
 * before ChangedFlagsUtil.updateChangedFlags, while defaultFlags goes to it as stored. The
 * composer always comes from the invoking call, never from construction.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.ProjectAndCheckboxes;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

/**
 * Restart callback for ChecklistSummaryScreen. It holds every argument of the original call, so the form
 * can be composed again with the same inputs.
 */
public final class ImagePickerFormUpdater implements Function2 {

    public final ProjectAndCheckboxes state;
    public final String label;

    /**
     * onFirstChange and onSecondChange share the raw Function1 type, so swapping them in the call
     * below would compile yet exchange their roles.
     */
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function2 leadingContent;
    public final Function1 onValueChange;
    public final Function2 trailingContent;
    public final FocusManager colors;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;
    /**
     * Change bits recorded at construction; the low bit is forced on each time invoke runs.
     */
    public final int changedFlags;
    /**
     * Default bits recorded at construction; sent through the same update without any bit added.
     */
    public final int defaultFlags;

    public ImagePickerFormUpdater(
            ProjectAndCheckboxes state,
            String label,
            Function1 onFirstChange,
            Function1 onSecondChange,
            Function2 leadingContent,
            Function1 onValueChange,
            Function2 trailingContent,
            FocusManager colors,
            Function0 onDismiss,
            Function0 onConfirm,
            Modifier modifier,
            int changedFlags,
            int defaultFlags) {
        this.state = state;
        this.label = label;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.leadingContent = leadingContent;
        this.onValueChange = onValueChange;
        this.trailingContent = trailingContent;
        this.colors = colors;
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
        // Example: stored changedFlags 6 becomes 7 before the update; 7 stays 7.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        // A stored defaultFlags of 0 reaches the update as 0.
        int updatedDefaultFlags = ChangedFlagsUtil.updateChangedFlags(this.defaultFlags);
        Function0 onConfirm = this.onConfirm;
        Modifier modifier = this.modifier;
        // Arguments follow constructor order, with the invoking composer placed before the two
        // updated flag values.
        ChecklistScreens.ChecklistSummaryScreen(
                this.state,
                this.label,
                this.onFirstChange,
                this.onSecondChange,
                this.leadingContent,
                this.onValueChange,
                this.trailingContent,
                this.colors,
                this.onDismiss,
                onConfirm,
                modifier,
                composer,
                updatedFlags,
                updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
