/*
 * Turns two int arguments into a ChecklistAction.ReOrder event for the view model and keeps their
 * order, so (1, 3) sends ReOrder(1, 3).
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSelectHandler implements Function2 {

public RangeSelectHandler(final ChecklistEditorViewModel i) {
    super();
    viewModel = i;
}

    @Override
    public Object invoke(final Object obj, final Object obj1) {
        // Both arguments must be non-null Integers, or the unboxing throws before any event is
        // sent.
        int i = ((Integer)obj).intValue();
        int j = ((Integer)obj1).intValue();
        viewModel.sendEvent((ChecklistAction)new ChecklistAction.ReOrder(i, j));
        return Unit.INSTANCE;
    }

    public final ChecklistEditorViewModel viewModel;
}
