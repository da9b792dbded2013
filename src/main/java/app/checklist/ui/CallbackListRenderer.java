/*
 * Holds the arguments of ChecklistInputs.renderCheckboxSection so that invoking this object with a
 * Composer and an int repeats the call.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackListRenderer implements Function2 {
    public final List inputs;
    public final Function2 onValueChange;
    public final Function1 onAction;
    public final int changed;

    public CallbackListRenderer(List list, Function2 function2, Function1 function1, int i) {
        this.inputs = list;
        this.onValueChange = function2;
        this.onAction = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is only unboxed, so null throws before rendering; the flags come from
        // the stored changed bits with the lowest bit set, passed through j_2.d.
        ChecklistInputs.renderCheckboxSection(this.inputs, this.onValueChange, this.onAction, composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
