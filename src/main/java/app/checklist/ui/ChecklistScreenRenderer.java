/*
 * Bundles nine stored values, the holder, four callbacks, item and extra content, a modifier and
 * the changed bits, so invoking this object with a Composer repeats
 * ChecklistInputs.renderChecklistList.
 */
package app.checklist.ui;

import Y.j_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChecklistScreenRenderer implements Function2 {
    public final Function2 extraContent;
    public final Function2 onMove;
    public final Function3 itemContent;
    public final Function0 onAdd;
    public final int changed;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final ChecklistHolder holder;
    public final Function1 onChange;

    /**
     * Arguments of the same type are told apart only by position: the first Function1 becomes
     * onSelect and the second onChange, the first Function2 onMove and the second extraContent.
     */
    public ChecklistScreenRenderer(ChecklistHolder checklistHolder, Function1 function1, Function2 function2, Function1 function12, Function0 function0, Function3 function3, Function2 function22, Modifier modifier, int i) {
        this.holder = checklistHolder;
        this.onSelect = function1;
        this.onMove = function2;
        this.onChange = function12;
        this.onAdd = function0;
        this.itemContent = function3;
        this.extraContent = function22;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Built from the stored changed bits with the lowest bit forced on; the passed int itself
        // is only null-checked.
        int updateChangedFlags = j_2.d(this.changed | 1);
        Function2 function2 = this.extraContent;
        Modifier modifier = this.modifier;
        ChecklistInputs.renderChecklistList(this.holder, this.onSelect, this.onMove, this.onChange, this.onAdd, this.itemContent, function2, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
