/*
 * Turns each toggle from the upstream query flow into a Boolean, falling back to false when the
 * toggle or its value is null, and writes a default entry to the provider when the toggle was
 * never stored.
 */
package app.config

import config.toggle.ConfigProviderUri
import config.toggle.Toggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanConfigFlow(
    private val upstream: Flow<Toggle?>,
    private val owner: ConfigRepository
) : Flow<Boolean> {
    private val defaultValue = false
    override suspend fun collect(collector: FlowCollector<Boolean>) {

        upstream.collect { toggle ->

            val resultBoolean = when {

                toggle == null -> defaultValue

                // Id 0 marks the placeholder built when the query found no row, so the entry is
                // inserted with value false.
                toggle.id == 0L -> {
                    owner.resolver.insert(
                        ConfigProviderUri.buildVersionedUri(),
                        toggle.withValue(defaultValue.toString()).toContentValues()
                    )
                    defaultValue
                }

                else -> toggle.value?.toBoolean() ?: defaultValue
            }

            collector.emit(resultBoolean)
        }
    }
}
