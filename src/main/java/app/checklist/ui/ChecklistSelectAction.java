/*
 * Zero-argument action that passes the holder's checklist to the select callback.
 */
package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import se.lordevik.entities.ProjectChecklist;

public final class ChecklistSelectAction implements Function0 {
    public final Function1 onSelect;
    public final ChecklistHolder holder;

    public ChecklistSelectAction(Function1 function1, ChecklistHolder checklistHolder) {
        this.onSelect = function1;
        this.holder = checklistHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read from the holder when invoked rather than captured when built, so the callback gets
        // whatever the holder holds at that moment.
        ProjectChecklist checklist = this.holder.checklist;
        this.onSelect.invoke(checklist);
        return Unit.INSTANCE;
    }
}
