/*
 * Function1 adapter that casts its argument to Boolean and hands the same object to onChange,
 * returning Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1 {
    public final Function1 onChange;

    public BooleanForwarder(Function1 onCheckedChange) {
        this.onChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        // A null argument throws NullPointerException here, so onChange is never reached.
        bool.booleanValue();
        this.onChange.invoke(bool);
        return Unit.INSTANCE;
    }
}
