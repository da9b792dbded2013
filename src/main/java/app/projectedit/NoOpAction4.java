/*
 * Does nothing and returns Unit.INSTANCE; it is the fourth BookingScreenPreview callback.
 */
package app.projectedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction4 implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
