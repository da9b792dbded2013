/*
 * Click action that reads the current strings from two MutableStates, passes them to onSubmit in
 * that order, and then calls dialogState.p(false).
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitAction implements Function0 {
    public final q0.k_2 dialogState;
    public final MutableState firstState;
    public final Function2 onSubmit;
    public final MutableState secondState;

    public SubmitAction(Function2 onSubmit, q0.k_2 dialogState, MutableState firstState, MutableState secondState) {
        this.onSubmit = onSubmit;
        this.dialogState = dialogState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values are read when invoke runs, not at construction, so the latest contents of both
        // states are submitted.
        String first = (String) this.firstState.getValue();
        String second = (String) this.secondState.getValue();
        this.onSubmit.invoke(first, second);
        // This runs only after onSubmit returns. If onSubmit throws, p(false) is never reached.
        this.dialogState.p(false);
        return Unit.INSTANCE;
    }
}
