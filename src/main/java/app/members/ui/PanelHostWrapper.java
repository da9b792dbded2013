/*
 * Holds every argument of one ChecklistSummaryLayout call so the call can be made again with a new
 * composer. Invoke ignores its changed argument and uses the stored flags. The colors field holds
 * a FocusManager and is passed back in the position it was received. The constructor and the call
 * take the values in the same order, so a parameter added to the layout must be added to the
 * constructor, the fields and the call.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.ProjectAndCheckboxes;
import androidx.compose.ui.focus.FocusManager;
import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChecklistScreens.ChecklistSummaryLayout again with the values captured at construction, in the same
 * order.
 */
public final class PanelHostWrapper implements Function2 {

    public final FocusManager colors;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onValue;
    public final Function2 content;
    public final Function2 footer;
    public final int changedFlags;
    public final ProjectAndCheckboxes state;
    public final String title;

    public PanelHostWrapper(ProjectAndCheckboxes state, String title, Function1 onClick, Function1 onLongClick, Function2 content, Function1 onValue, Function2 footer, FocusManager colors, Modifier modifier, int changedFlags) {
        this.state = state;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onValue = onValue;
        this.footer = footer;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before ChangedFlagsUtil sees the flags; for example, stored 2 becomes 3.
        int headerFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        FocusManager colors = this.colors;
        Modifier modifier = this.modifier;
        ChecklistScreens.ChecklistSummaryLayout(state, title, onClick, onLongClick, content, onValue, footer, colors, modifier, composer, headerFlags);
        return Unit.INSTANCE;
    }
}
