package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelCollector<T> implements A9.g_2<T> {

    public final z9.r_2<T> channel;

    public ChannelCollector(z9.r_2<? super T> channel) {
        // Unchecked cast; the channel accepts a supertype of T, so sending T values fits.
        this.channel = (z9.r_2<T>) channel;
    }

    @Override
    public final Object i(T value, Continuation<? super Unit> frame) {
        Object result = this.channel.q(value, frame);
        // Suspension passes through unchanged; otherwise the send finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
