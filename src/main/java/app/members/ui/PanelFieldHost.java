/*
 * Each invoke takes a fresh composer and ignores its own changed argument, using the flags stored
 * at construction instead. The fields are final, so every call passes the same references. Changes
 * made inside the state object after construction still show in the next call.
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
 * Calls ChecklistScreens.MembersSection again with the state, content, enabled flag, click
 * handler and modifier captured at construction.
 */
public final class PanelFieldHost implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final Function2 content;
    public final boolean enabled;
    public final int changedFlags;
    public final ProjectAndCheckboxes state;

    public PanelFieldHost(ProjectAndCheckboxes state, Function2 content, boolean enabled, Function0 onClick, Modifier modifier, int changedFlags) {
        this.state = state;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before ChangedFlagsUtil processes the flags, so stored 0 is passed on as 1
        // and stored 4 as 5.
        int headerFlags = ChangedFlagsUtil.updateChangedFlags(changedFlags | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        ChecklistScreens.MembersSection(state, content, enabled, onClick, modifier, composer, headerFlags);
        return Unit.INSTANCE;
    }
}
