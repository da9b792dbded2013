/*
 * Turns every change of the shared update timestamp into a fresh boolean read of one remote config
 * key, so collectors see the value again after each state refresh.
 */
package app.remoteconfig

import app.state.RemoteConfigParam.BooleanParamRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BooleanParamFlow(
    private val upstream: StateFlow<Long>,
    private val owner: RemoteConfigImpl,
    private val request: BooleanParamRequest
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanParamCollector<Boolean>(collector, owner, request))
    }

    class BooleanParamCollector<T>(
        private val collector: FlowCollector<Boolean>,
        private val owner: RemoteConfigImpl,
        private val request: BooleanParamRequest
    ) : FlowCollector<Long> {
        /**
         * The Long is only a trigger and is ignored. A StateFlow emits its current value on
         * collection and skips equal values, so there is one read at once and another only when
         * the millisecond stamp changes.
         */
        override suspend fun emit(value: Long) {
            val result = owner.remoteConfig.getBoolean(request.key)
            collector.emit(result)
        }
    }
}
