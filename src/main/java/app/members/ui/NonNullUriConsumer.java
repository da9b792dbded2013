/*
 * Forwards any non-null argument, of whatever type, to callback and drops null without calling it;
 * it always returns Unit.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonNullUriConsumer implements Function1 {
    public final Function1 callback;

    public NonNullUriConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
