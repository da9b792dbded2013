/*
 * Adapts a MutableState and a String listener into a Function0. The state is read on every invoke,
 * not at construction, so the listener always gets the value held at call time.
 */
package app.checklist2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the current text value to the listener.
 */
public final class ClearTextLambda implements Function0 {
    public final Function1 onValueChange;
    public final MutableState textState;

    public ClearTextLambda(MutableState textState, Function1 onValueChange) {
        this.onValueChange = (Function1<? super String, Unit>) onValueChange;
        this.textState = (MutableState) textState;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException before the listener runs if the state holds a non-String.
        onValueChange.invoke((String) textState.getValue());
        return Unit.INSTANCE;
    }
}
