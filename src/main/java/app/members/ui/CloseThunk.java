/*
 * Calls the stored close function when invoked and returns Unit, ignoring that function's result.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseThunk implements Function0 {
    public final Function0 onClose;

    public CloseThunk(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
