/*
 * Writes each Boolean it receives into the held MutableState and returns Unit.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter2 implements Function1 {
    public final MutableState state;

    public BooleanStateSetter2(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object valueObj) {
        Boolean value = (Boolean) valueObj;
        // A null argument fails here at unboxing, so the state is never set to null through this
        // setter.
        value.booleanValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
