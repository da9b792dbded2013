/*
 * When invoked, reads the current String from the held MutableState and passes it to onValue. The
 * callback therefore sees the value at call time, not the value at construction.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringStateCallback implements Function0 {
    public final Function1 onValue;
    public final MutableState state;

    public StringStateCallback(MutableState state, Function1 onValue) {
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // A non-String value throws ClassCastException, while null is passed on to onValue as is.
        String value = (String) this.state.getValue();
        this.onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
