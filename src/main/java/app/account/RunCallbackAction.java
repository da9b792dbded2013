/*
 * Action that calls the held Function0 once per invoke, ignores its return value, and returns Unit
 * to its own caller.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback function.
 */
public final class RunCallbackAction implements Function0 {
    
    public final Function0 callback;
    
    public RunCallbackAction(Function0 callback) {
        this.callback = callback;
    }
    
    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
