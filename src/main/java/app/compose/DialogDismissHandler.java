/*
 * Reacts to a Boolean result by first setting isVisible to false, then calling scope.a with Unit
 * only when the result is true, so false just hides.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import W7.c_2;

public final class DialogDismissHandler implements Function1 {
    public final c_2 scope;
    public final MutableState isVisible;

    public DialogDismissHandler(c_2 actionLauncher, MutableState mutableState) {
        this.scope = actionLauncher;
        this.isVisible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast and unboxing run before isVisible changes, so a null or non-Boolean argument
        // throws and leaves the state as it was.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.isVisible.setValue(Boolean.FALSE);
        if (booleanValue) {
            this.scope.a(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
