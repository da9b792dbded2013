package app.thumbnails;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailure implements Function1 {
    public final CancellationSignal signal;

    public CancelOnFailure(CancellationSignal signal) {
        this.signal = signal;
    }

    /**
     * The throwable is ignored; any invocation, even with null, cancels the signal.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        this.signal.cancel();
        return Unit.INSTANCE;
    }
}
