package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetAdjustedAction implements Function2 {
    public final Function2 onMove;

    public OffsetAdjustedAction(Function2 function2) {
        this.onMove = function2;
    }

    /**
     * A move from 5 to 7 arrives as 3 to 5. Inputs below 2 are passed on as negatives.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.onMove;
        // Both positions are shifted back by two before they are handed on
        function2.invoke(Integer.valueOf(((Integer) obj).intValue() - 2), Integer.valueOf(((Integer) obj2).intValue() - 2));
        return Unit.INSTANCE;
    }
}
