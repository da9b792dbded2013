/*
 * Submit action that passes the current value of textState to onSubmit when a callback is present.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitTextAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState<String> textState;

    /**
     * The constructor takes textState first, which is the reverse of the field order.
     */
    public SubmitTextAction(MutableState<String> textState, Function1 onTextSubmit) {
        this.onSubmit = onTextSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onSubmit;
        // With a null onSubmit the action does nothing and still returns Unit; the state is read
        // only when the callback exists.
        if (function1 != null) {
            function1.invoke(this.textState.getValue());
        }
        return Unit.INSTANCE;
    }
}
