/*
 * Carries a name with change and click callbacks into ChecklistInputs.renderCheckboxItem, calling
 * it with the Composer whenever this object is invoked.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NamedItemRenderer implements Function2 {
    public final Function0 onClick;
    public final Function1 onChange;
    public final int changed;
    public final String name;

    /**
     * The Function1 is stored as onChange and the Function0 as onClick, and they reach the render
     * call in that order after the name.
     */
    public NamedItemRenderer(String str, Function1 function1, Function0 function0, int i) {
        this.name = str;
        this.onChange = function1;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChecklistInputs.renderCheckboxItem(this.name, this.onChange, this.onClick, composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
