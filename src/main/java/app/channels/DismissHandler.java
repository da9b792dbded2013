/*
 * Function1 that takes a Boolean. True first resets dismissState to DialogState.NONE and then runs
 * onDismiss. In both cases the Boolean is afterwards stored in visibleState.
 */
package app.channels;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissHandler implements Function1 {
    public final Function0 onDismiss;
    public final MutableState dismissState;
    public final MutableState visibleState;

    /**
     * The constructor order differs from the field order: the first state becomes dismissState,
     * the second becomes visibleState, and the Function0 comes last.
     */
    public DismissHandler(MutableState mutableState, MutableState mutableState2, Function0 function0) {
        this.onDismiss = function0;
        this.dismissState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            this.dismissState.setValue(DialogState.NONE);
            this.onDismiss.invoke();
        }
        this.visibleState.setValue(bool);
        return Unit.INSTANCE;
    }
}
