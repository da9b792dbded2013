/*
 * Does the same work as ClearTextLambda, but it is typed as Function0<Unit>, so invoke returns
 * Unit instead of Object. The state is read anew on each call.
 */
package app.checklist2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the current text value to the listener.
 */
public final class TextChangeLambda implements Function0<Unit> {
    public final Function1 onValueChange;
    public final MutableState textState;

    public TextChangeLambda(MutableState textState, Function1 onValueChange) {
        this.onValueChange = (Function1<? super String, Unit>) onValueChange;
        this.textState = (MutableState) textState;
    }

    @Override
    public final Unit invoke() {
        // Fails with ClassCastException if the state holds anything other than a String.
        onValueChange.invoke((String) textState.getValue());
        return Unit.INSTANCE;
    }
}
