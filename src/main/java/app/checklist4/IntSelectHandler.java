/*
 * Turns an int position into a ChecklistAction.OnDelete event sent to the held view model, so an
 * argument of 2 sends OnDelete(2).
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSelectHandler implements Function1 {

public IntSelectHandler(final ChecklistEditorViewModel i) {
    super();
    viewModel = i;
}

    @Override
    public Object invoke(final Object obj) {
        // A null or non-Integer argument throws here, before any event is sent.
        int pos = ((Integer)obj).intValue();
        viewModel.sendEvent((ChecklistAction)new ChecklistAction.OnDelete(pos));
        return Unit.INSTANCE;
    }

    public final ChecklistEditorViewModel viewModel;
}
