/*
 * Translates a position in one list of inputs into that input's position in a second list and
 * reports it, with the fixed section index, to onMove.
 */
package app.checklist.ui;

import app.checklist.FormInput;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexOfCallback implements Function1 {
    public final List<FormInput> allInputs;
    public final List<FormInput> sourceInputs;
    public final Function2<Integer, Integer, Unit> onMove;
    public final int sectionIndex;

    public IndexOfCallback(ArrayList arrayList, List list, Function2 function2, int i) {
        this.allInputs = arrayList;
        this.sourceInputs = list;
        this.onMove = function2;
        this.sectionIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.sourceInputs.get(intValue);
        List<FormInput> list = this.allInputs;
        Function2<Integer, Integer, Unit> function2 = this.onMove;
        // indexOf compares by equals and returns the first match or -1 when absent; sourceInputs
        // element 2 sitting at 7 in allInputs gives onMove(sectionIndex, 7).
        function2.invoke(Integer.valueOf(this.sectionIndex), Integer.valueOf(list.indexOf(obj2)));
        return Unit.INSTANCE;
    }
}
