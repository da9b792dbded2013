/*
 * Follows the same trigger-and-reread pattern as BooleanParamFlow, but reads the key as a string
 * and turns it into a typed value with the request's parser.
 */
package app.remoteconfig

import app.login.ConfigValue
import app.state.RemoteConfigParam.ValueParamRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ValueParamFlow<T : ConfigValue>(
    private val upstream: StateFlow<Long>,
    private val repository: RemoteConfigImpl,
    private val request: ValueParamRequest<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ValueParamCollector(collector, repository, request))
    }

    class ValueParamCollector<T : ConfigValue>(
        private val collector: FlowCollector<T>,
        private val repository: RemoteConfigImpl,
        private val request: ValueParamRequest<T>
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            val result = repository.remoteConfig.getString(request.key)
            // Parsing runs again on every trigger with no caching. An exception from parse escapes
            // emit and ends the collection.
            collector.emit(request.parser.parse(result))
        }
    }
}
