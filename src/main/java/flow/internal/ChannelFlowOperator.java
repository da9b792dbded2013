package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowOperator<T> extends B9.i_2<T, T> {

    /**
     * Keeps the same upstream d; only context, capacity and overflow change.
     */
    @Override
    public final B9.f_2<T> i(
            CoroutineContext context, int capacity, z9.a_2 overflow
    ) { return new ChannelFlowOperator<>(capacity, d, context, overflow); }

    @Override
    public final A9.f_2<T> j() { return d; }

    public ChannelFlowOperator(
            int capacity, A9.f_2 producer,
            CoroutineContext coroutineContext, z9.a_2 overflow
    ) { super(capacity, producer, coroutineContext, overflow); }

    @Override
    public final Object l(
            A9.g_2<? super T> collector,
            Continuation<? super Unit> continuation
    ) {
        // The suspension marker must be returned as is so the caller suspends; any other result
        // means collection ended and is reported as Unit.
        Object res = this.d.c(collector, continuation);
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.a;
    }
}
