/*
 * Behaves the same as OwnerCloseAction: invoking it calls popBackStack on the held controller and
 * returns Unit, ignoring whether anything was popped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerDismissAction2 implements Function0 {
    public final androidx.navigation.NavHostController owner;

    public OwnerDismissAction2(androidx.navigation.NavHostController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.popBackStack();
        return Unit.INSTANCE;
    }
}
