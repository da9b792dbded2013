/*
 * Holds one target and a kind; invoke casts target, according to kind, to a Function0 to run or to
 * a SavedStateStore to update.
 */
package app.login;

import app.ui.SavedStateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedCallback implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs the wrapped callback; any other kind opens the profile editor
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
        ((SavedStateStore) this.target).setKey("profile/edit");
        return Unit.INSTANCE;
    }
}
