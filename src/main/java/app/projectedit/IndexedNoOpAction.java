/*
 * A callback that stores an integer kind. Both switch branches return Unit.INSTANCE, so the kind
 * never changes the result. BookingScreenPreviewAlt creates it with kind 0.
 */
package app.projectedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedNoOpAction implements Function0 {

    public final int kind;


    public IndexedNoOpAction(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke() {

        switch (kind) {
            case 0x0:
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }
}
