/*
 * Zero-argument action that passes the index fixed at construction, boxed as Integer, to the
 * stored callback.
 */
package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallbackInvoker implements Function0 {
    public final int index;
    public final Function1 onIndex;

    /**
     * The index is the first parameter and the callback the second.
     */
    public IndexCallbackInvoker(int i, Function1 function1) {
        this.onIndex = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onIndex.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
