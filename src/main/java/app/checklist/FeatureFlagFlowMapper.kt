/*
 * Wraps a Boolean flow and passes each upstream value unchanged to the collector through an inner
 * forwarding collector; nothing is mapped or filtered.
 */
package app.checklist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagFlowMapper(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    private class FeatureFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FeatureFlagCollector(collector))
    }
}
