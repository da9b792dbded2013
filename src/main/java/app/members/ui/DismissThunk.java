/*
 * Invokes the stored dismiss function and returns Unit. DismissButtonHost creates one as its
 * button's click handler whenever it rebuilds the remembered handler.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThunk implements Function0 {
    public final Function0 onDismiss;

    public DismissThunk(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
