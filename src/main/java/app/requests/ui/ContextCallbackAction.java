/*
 * Runs the stored one-argument callback with the stored Context and returns Unit, each time it is
 * invoked. ContextButton uses it as its button's click handler.
 */
package app.requests.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextCallbackAction implements Function0<Unit> {
    public final Function1 callback;
    public final Context context;

    public ContextCallbackAction(Context context, Function1 callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke(this.context);
        return Unit.INSTANCE;
    }
}
