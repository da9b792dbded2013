/*
 * Returns a value chosen by kind: Unit for kind 0, and the shared W9.x_2.b for every other kind.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultOrEmptyResult implements Function0 {
    public final int kind;

    public DefaultOrEmptyResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            // Any non-zero kind, negative ones included, lands here.
            default:
                return W9.x_2.b;
        }
    }
}
