/*
 * Packs two click actions into one class, chosen by kind. target is cast at call time to the type
 * that kind expects.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateOrInvoke implements Function0 {
    public final int kind;
    public final Object target;

    public ResetStateOrInvoke(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 clears a boolean state; any other kind runs the wrapped callback
        switch (this.kind) {
            // target must be a MutableState here; any other type throws ClassCastException when
            // invoked.
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // target must be a Function0 here; its return value is dropped and Unit is returned.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
