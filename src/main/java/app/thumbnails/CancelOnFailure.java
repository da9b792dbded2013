/*
 * A callback taking a Throwable that cancels the captured CancellationSignal. The throwable is
 * never inspected, so any argument triggers cancel.
 */
package app.thumbnails;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailure implements Function1<Throwable, Unit> {
    public final CancellationSignal signal;

    public CancelOnFailure(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable error) {
        this.signal.cancel();
        return Unit.INSTANCE;
    }
}
