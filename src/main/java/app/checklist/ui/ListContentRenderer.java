/*
 * Stores inputs, a value-change callback and changed bits, and forwards them with the Composer to
 * ChecklistInputs.renderTextSection on every invocation.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentRenderer implements Function2 {
    public final Function2 onValueChange;
    public final List inputs;
    public final int changed;

    /**
     * Unlike the sibling renderers, the changed bits come first in the constructor.
     */
    public ListContentRenderer(int i, List list, Function2 function2) {
        this.inputs = list;
        this.onValueChange = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is discarded after unboxing.
        ChecklistInputs.renderTextSection(this.inputs, this.onValueChange, composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
