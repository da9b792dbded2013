/*
 * Zero-argument action that runs the wrapped click callback and returns Unit, dropping the
 * callback's own result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateCallback implements Function0 {
    public final Function0 callback;

    public DelegateCallback(Function0 clickAction) {
        this.callback = clickAction;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
