/*
 * Calls ChecklistEditorScreenKt.ChecklistEditorScreen again for the held view model and modifier,
 * taking only the composer from the caller.
 */
package app.checklist4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final ChecklistEditorViewModel viewModel;

    public final Modifier modifier;

    public final int flags;

public ScreenContentWrapper(final ChecklistEditorViewModel i, final Modifier j, final int k) {
    super();
    viewModel = i;
    modifier = j;
    flags = k;
}

    @Override
    public Object invoke(final Object obj, final Object obj1) {
        androidx.compose.runtime.Composer composer = (Composer)obj;
        ((Integer)obj1).intValue();
        // The lowest bit of flags is set before it goes through
        // ChangedFlagsUtil.updateChangedFlags.
        ChecklistEditorScreenKt.ChecklistEditorScreen(viewModel, modifier, composer, ChangedFlagsUtil.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
