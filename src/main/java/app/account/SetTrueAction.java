/*
 * Action that writes Boolean.TRUE into the stored MutableState on every invoke, whatever the
 * current value, and returns Unit.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Sets the MutableState value to true.
 */
public final class SetTrueAction implements Function0 {
    
    public final MutableState state;
    
    public SetTrueAction(MutableState state) {
        this.state = state;
    }
    
    @Override
    public Object invoke() {
        Boolean value = Boolean.TRUE;
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
