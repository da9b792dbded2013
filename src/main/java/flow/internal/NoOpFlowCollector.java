/*
 * A FlowCollector that drops every value and returns Unit at once, never suspending; one shared
 * instance is exposed.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final NoOpFlowCollector instance = new NoOpFlowCollector();
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
}
