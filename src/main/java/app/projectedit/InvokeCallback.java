/*
 * Delegates to the stored Function0, ignores whatever it returns and yields Unit.INSTANCE; the
 * action must not be null.
 */
package app.projectedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {

    public final Function0 action;


    public InvokeCallback(Function0 action) {
        this.action = action;
    }


    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
