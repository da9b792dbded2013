/*
 * Adapts a one-argument Boolean callback to a two-argument one. Each call passes the index fixed
 * at construction and the Boolean as text from String.valueOf, so with index 3 and value true the
 * callback receives (3, "true").
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanToStringHandler implements Function1 {

@SuppressWarnings("unchecked")
public BooleanToStringHandler(final  Function2<? super Integer, ? super String, Unit> i, final int j) {
    super();
    callback = (Function2<Integer, String, Unit>) i;
    index = j;
}

    @Override
    public Object invoke(final Object value) {
        // A null argument fails on unboxing, and a non-Boolean argument fails the cast.
        boolean flag = ((Boolean)(value)).booleanValue();
        (callback).invoke(Integer.valueOf(index), String.valueOf(flag));
        return Unit.INSTANCE;
    }

    public final   Function2<Integer, String, Unit> callback;

    public final int index;
}
