/*
 * Maps each upstream toggle to an Int, defaulting to 5 when the toggle or its value is null, and
 * inserts an entry with value 5 into the provider for a toggle with id 0.
 */
package app.config

import config.toggle.ConfigProviderUri
import config.toggle.Toggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntConfigFlow(
    private val upstream: Flow<Toggle?>,
    private val owner: ConfigRepository
) : Flow<Int> {
    private val defaultValue = 5
    override suspend fun collect(collector: FlowCollector<Int>) {

        upstream.collect { toggle ->
            
            val resultInt = when {
                toggle == null -> defaultValue
                
                // Stored values are parsed with toInt, so "12" emits 12.
                toggle.id == 0L -> {
                    owner.resolver.insert(
                        ConfigProviderUri.buildVersionedUri(),
                        toggle.withValue(defaultValue.toString()).toContentValues()
                    )
                    defaultValue
                }

                else -> toggle.value?.toInt() ?: defaultValue
            } 
                
            collector.emit(resultInt)
        }
    }
}
