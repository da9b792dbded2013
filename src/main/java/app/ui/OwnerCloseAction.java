package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls p() on the captured owner on every invocation and keeps no other state.
 */
public final class OwnerCloseAction implements Function0 {
    public final C2.T_2 owner;

    public OwnerCloseAction(C2.T_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.p();
        return Unit.INSTANCE;
    }
}
