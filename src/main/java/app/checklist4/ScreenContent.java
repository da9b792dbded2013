/*
 * Calls ChecklistEditorScreenKt.ChecklistEditorContent again with the view model, callbacks,
 * slots, modifier and flags captured at construction, so only the composer comes from the caller.
 * Arguments are forwarded in constructor order, with the composer placed just before the updated
 * flags.
 */
package app.checklist4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function2 {

    public final ChecklistScreenState.ChecklistViewModel viewModel;

    public final  Function1 onToggle;

    public final  Function0 onBack;

    public final  Function3 content;

    public final  Function1 onSelect;

    public final Function0 onRetry;

    public final Function2 header;

    public final Modifier modifier;

    public final Function2 footer;

    public final int changed;

/**
 * Parameters i through p map to viewModel, onToggle, onBack, content, onSelect, onRetry, header
 * and modifier, in that order; mixing them up would pass the wrong slot to ChecklistEditorContent.
 */
public ScreenContent(final ChecklistScreenState.ChecklistViewModel i, final Function1 j, final Function0 k, final Function3 l, final Function1 m, final Function0 n, final Function2 o, final Modifier p, final Function2 footer, final int changed) {
    super();
    viewModel = i;
    onToggle = j;
    onBack = k;
    content = l;
    onSelect = m;
    onRetry = n;
    header = o;
    modifier = p;
    this.footer = footer;
    this.changed = changed;
}

@Override
public Object invoke(final Object obj, final Object obj1) {
    androidx.compose.runtime.Composer composer = (Composer)obj;
    ((Integer)obj1).intValue();
    // changed gets its lowest bit set before it goes through ChangedFlagsUtil.updateChangedFlags.
    ChecklistEditorScreenKt.ChecklistEditorContent(viewModel, onToggle, onBack, content, onSelect, onRetry, header, modifier, footer, composer, ChangedFlagsUtil.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
}
}
