package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import W7.c_2;

public final class ShowDialogAction implements Function0 {
    public final c_2 scope;
    public final MutableState isVisible;
    public final Function0 onDismiss;

    public ShowDialogAction(c_2 actionLauncher, MutableState mutableState, Function0 function0) {
        this.scope = actionLauncher;
        this.isVisible = mutableState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes a lambda over the visibility state and a mode 0 RunCallbackAction, which simply
        // calls onDismiss.
        c_2.c(this.scope, new ChecklistCallbackLambda(this.isVisible), new RunCallbackAction(0, this.onDismiss), 3);
        return Unit.INSTANCE;
    }
}
