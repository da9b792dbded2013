/*
 * Keeps the state, content slot, modifier and result callback for
 * ChecklistScreens.ChecklistsSection, plus their change bits, and forwards them with the composer
 * supplied to invoke.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.ProjectAndCheckboxes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

/**
 * Restart callback that calls ChecklistsSection again with the arguments captured when it was
 * built.
 */
public final class ImagePickerUpdater implements Function2 {

    public final ProjectAndCheckboxes state;
    public final Function2 content;
    public final Modifier modifier;
    public final Function1 onResult;
    /**
     * Bits captured at construction and never changed by invoke.
     */
    public final int changedFlags;

    public ImagePickerUpdater(ProjectAndCheckboxes state, Function2 content, Modifier modifier, Function1 onResult, int changedFlags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set before the update, so 0 becomes 1 and 5 stays 5.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 onResult = this.onResult;
        // Each invocation calls ChecklistsSection directly; nothing is cached between calls.
        ChecklistScreens.ChecklistsSection(this.state, this.content, modifier, onResult, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
