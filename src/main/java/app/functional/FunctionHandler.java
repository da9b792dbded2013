/*
 * Adapts a callback into a Handler2. handle passes value to the callback cast to Output and
 * returns index boxed, ignoring name.
 */
package app.functional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionHandler<Output> implements Handler2<Output> {
    public final Function1<Output, Unit> callback;

    public FunctionHandler(OutputCallback callback) {
        // Throws ClassCastException here if callback is not a Function1.
        this.callback = (Function1<Output, Unit>) callback;
    }

    @Override
    public final Object handle(ValueProvider value, String name, int index) {
        callback.invoke((Output) value);
        return index;
    }
}
