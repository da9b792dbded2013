/*
 * Action that invokes the stored Function0 each time it runs, throws away that call's result, and
 * returns Unit.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Triggers a callback function.
 */
public final class TriggerCallbackAction implements Function0 {
    
    public final Function0 callback;
    
    public TriggerCallbackAction(Function0 callback) {
        this.callback = callback;
    }
    
    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
