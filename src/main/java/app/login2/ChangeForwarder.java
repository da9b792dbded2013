/*
 * Passes a Boolean value on to the wrapped onChange callback and returns Unit.INSTANCE.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeForwarder implements Function1 {
    public final Function1 onChange;

    public ChangeForwarder(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Boolean throws ClassCastException here, and a null value throws
        // NullPointerException on unboxing.
        boolean checked = ((Boolean) value).booleanValue();
        this.onChange.invoke(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }
}
