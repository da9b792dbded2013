/*
 * Zero-argument action whose mode decides how the stored target is run.
 */
package app.checklist.ui;

import app.login.ActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int mode;
    public final Object target;

    public DispatchAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 casts target to Function0; every other mode casts it to ActionRunner, so a
        // mismatched target fails with ClassCastException only when invoked.
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((ActionRunner) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
