/*
 * Binds an int at construction and passes it, boxed, to the one-argument callback on each call;
 * with value 4 the callback receives 4 every time.
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntHandlerAction implements Function0 {

@SuppressWarnings("unchecked")
public IntHandlerAction(final int i, final  Function1 j) {
    super();
    value = i;
    callback = j;
}

@Override
public Object invoke() {
    (callback).invoke(Integer.valueOf(value));
    return Unit.INSTANCE;
}

public final int value;

public final  Function1<Integer, Unit> callback;
}
