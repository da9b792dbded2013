/*
 * Forwards invoke to the wrapped no-argument function, ignores that function's result and returns
 * Unit to the caller.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunkForwarder implements Function0 {
    public final Function0 action;

    public ActionThunkForwarder(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
