/*
 * Wraps an upstream Boolean flow. Each collect starts one upstream collection and forwards every
 * value, in order, through a private collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            BooleanFlowCollector(
                collector = collector
            )
        )
    }

    private class BooleanFlowCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {

        /**
         * Nothing is filtered, so duplicates and false values pass through.
         */
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }
}
