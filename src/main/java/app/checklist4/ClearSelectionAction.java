/*
 * Zero-argument action that sends the singleton ChecklistAction.OnAdd event to the held
 * ChecklistEditorViewModel on every call and returns Unit.
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {

public ClearSelectionAction(final ChecklistEditorViewModel i) {
    super();
    viewModel = i;
}

    @Override
    public Object invoke() {
        viewModel.sendEvent((ChecklistAction)ChecklistAction.OnAdd.INSTANCE);
        return Unit.INSTANCE;
    }

    public final ChecklistEditorViewModel viewModel;
}
