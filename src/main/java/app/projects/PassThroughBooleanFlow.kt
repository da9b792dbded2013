/*
 * Relays each value of the wrapped Boolean flow unchanged, and each collect call collects the
 * source anew.
 */
package app.projects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassThroughBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PassThroughBooleanCollector(collector))
    }

    private class PassThroughBooleanCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Exceptions thrown downstream propagate back into the source's collect.
            collector.emit(value)
        }
    }
}
