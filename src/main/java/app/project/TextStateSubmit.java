/*
 * On each call, takes the current value of textState, casts it to String and passes it to
 * onSubmit, returning Unit.
 */
package app.project;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextStateSubmit implements Function0 {
    public final Function1 onSubmit;
    public final MutableState textState;

    public TextStateSubmit(MutableState textState, Function1 onSubmit) {
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Object value = textState.getValue();
        // A value that is not a String makes this cast throw ClassCastException; null is passed on
        // as is.
        String value2 = (String)value;
        onSubmit.invoke(value2);
        return Unit.INSTANCE;
    }
}
