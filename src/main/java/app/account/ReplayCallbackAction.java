/*
 * Zero-argument action that invokes its wrapped Function0, discards that result, and hands back
 * Unit instead.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Replays a callback function.
 */
public final class ReplayCallbackAction implements Function0 {
    
    public final Function0 callback;
    
    public ReplayCallbackAction(Function0 callback) {
        this.callback = callback;
    }
    
    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
