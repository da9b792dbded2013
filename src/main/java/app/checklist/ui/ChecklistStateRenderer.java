/*
 * Keeps a ProjectEditChecklistViewModel, a completion callback and changed bits, and each
 * invocation with a Composer calls ChecklistInputs.renderChecklistContent with them.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChecklistStateRenderer implements Function2 {
    public final Function0 onDone;
    public final int changed;
    public final ProjectEditChecklistViewModel viewModel;

    public ChecklistStateRenderer(ProjectEditChecklistViewModel projectEditChecklistViewModel, Function0 function0, int i) {
        this.viewModel = projectEditChecklistViewModel;
        this.onDone = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.onDone;
        // The int argument is unboxed only, throwing on null; the stored bits with the lowest set,
        // via j_2.d, become the flags argument.
        ChecklistInputs.renderChecklistContent(this.viewModel, function0, composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
