/*
 * A channel flow operator that applies no transformation. Collecting it collects the upstream flow
 * straight into the given collector, and fusing it with new channel settings yields another
 * instance over the same upstream flow.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowOperator<T> extends kotlinx.coroutines.flow.internal.ChannelFlowOperator<T, T> {

    /**
     * Keeps the same upstream flow; only context, capacity and overflow change.
     */
    @Override
    public final kotlinx.coroutines.flow.internal.ChannelFlow<T> create(
            CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow
    ) { return new ChannelFlowOperator<>(capacity, flow, context, overflow); }

    /**
     * Once the channel settings are stripped away, only the upstream flow remains.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<T> dropChannelOperators() { return flow; }

    /**
     * Capacity comes first here but is passed to the superclass after the context.
     */
    public ChannelFlowOperator(
            int capacity, kotlinx.coroutines.flow.Flow producer,
            CoroutineContext coroutineContext, kotlinx.coroutines.channels.BufferOverflow overflow
    ) { super(producer, coroutineContext, capacity, overflow); }

    @Override
    public final Object flowCollect(
            kotlinx.coroutines.flow.FlowCollector<? super T> collector,
            Continuation<? super Unit> continuation
    ) {
        Object res = this.flow.collect(collector, continuation);
        // COROUTINE_SUSPENDED is forwarded so the caller suspends; a finished collection is
        // reported as Unit.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }
}
