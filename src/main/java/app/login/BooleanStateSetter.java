/*
 * Adapts a MutableState to a one-argument callback that casts each argument to Boolean and stores
 * it as the state's new value.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Boolean value = (Boolean) arg;
        // Unboxing here makes a null argument throw before the state is written.
        value.booleanValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
