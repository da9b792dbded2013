/*
 * Forwards each Boolean from the wrapped flow unchanged and in order to whoever collects this
 * flow.
 */
package app.projects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each emission suspends the source until the downstream collector returns.
        source.collect(ForwardBooleanCollector(collector))
    }

    private class ForwardBooleanCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }

    }
}
