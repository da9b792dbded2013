/*
 * Adapts a SendChannel to a FlowCollector: each emitted value is sent into the channel, and the
 * emitter suspends while the channel cannot take it.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelCollector<T> implements kotlinx.coroutines.flow.FlowCollector<T> {

    public final kotlinx.coroutines.channels.SendChannel<T> channel;

    public ChannelCollector(kotlinx.coroutines.channels.SendChannel<? super T> channel) {
        this.channel = (kotlinx.coroutines.channels.SendChannel<T>) channel;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> frame) {
        Object result = this.channel.send(value, frame);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other result
        // means the send finished, reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
