/*
 * Zero-argument action that forwards to the wrapped Function0, drops whatever it returns, and
 * returns Unit.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Delegates a callback function.
 */
public final class DelegateCallbackAction implements Function0 {
    
    public final Function0 callback;
    
    public DelegateCallbackAction(Function0 callback) {
        this.callback = callback;
    }
    
    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
