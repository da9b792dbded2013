/*
 * Submit action that calls p(false) on the controller, then reads the current text and passes it
 * to onSubmit.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitAction implements Function0 {
    public final MutableState<String> textState;
    public final Function1 onSubmit;
    public final q0.k_2 controller;

    public SearchSubmitAction(MutableState<String> textState, Function1 onSubmit, q0.k_2 controller) {
        this.controller = controller;
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The controller call comes first, so onSubmit receives the text as read after it. There
        // is no null check on onSubmit, unlike SubmitTextAction.
        this.controller.p(false);
        String value = this.textState.getValue();
        this.onSubmit.invoke(value);
        return Unit.INSTANCE;
    }
}
