/*
 * Each invoke calls ChecklistScreens.MembersCard with a new composer and the stored flags,
 * ignoring the changed argument it receives. The constructor takes the modifier before the action,
 * matching the order of the call rather than the order of the fields. The state and action are
 * shared references.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.ProjectAndCheckboxes;
import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChecklistScreens.MembersCard again with the state, modifier and action captured at
 * construction.
 */
public final class PanelRowHost implements Function2 {

    public final ProjectAndCheckboxes state;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;

    public PanelRowHost(ProjectAndCheckboxes state, Modifier modifier, Function0 onAction, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set, so stored flags of 8 reach ChangedFlagsUtil as 9.
        int headerFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        ChecklistScreens.MembersCard(state, modifier, onAction, composer, headerFlags);
        return Unit.INSTANCE;
    }
}
