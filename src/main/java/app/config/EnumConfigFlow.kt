/*
 * Maps each upstream toggle to a Screen constant, defaulting to HOME when the toggle or its value
 * is null. For a toggle with id 0, meaning not yet stored, it inserts the entry with value HOME.
 * It reads the new row id from the last path segment of the returned URI and registers every
 * Screen constant as a predefined value under that id.
 */
package app.config

import android.content.ContentValues
import app.di.Screen
import config.toggle.ConfigProviderUri
import config.toggle.Toggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnumConfigFlow(
    private val upstream: Flow<Toggle?>,
    private val owner: ConfigRepository
) : Flow<Screen> {
    private val defaultValue = Screen.HOME
    private val enumClass = Screen::class.java

    override suspend fun collect(collector: FlowCollector<Screen>) {

        upstream.collect { toggle ->
            
            val resultEnum = when {
                toggle == null -> defaultValue
                
                toggle.id == 0L -> {
                    val toggleId = owner.resolver.insert(
                        ConfigProviderUri.buildVersionedUri(),
                        toggle.withValue(defaultValue.toString()).toContentValues()
                    )!!.lastPathSegment!!.toLong()

                    // Register every enum constant as a selectable value of the new entry
                    enumClass.enumConstants!!.forEach { enumEntry ->
                        owner.resolver.insert(
                            ConfigProviderUri.predefinedValueUri
                                .buildUpon()
                                .appendQueryParameter("API_VERSION", "1")
                                .build(),
                            ContentValues().apply {
                                // Links each predefined value row to the new entry through the id
                                // parsed from the insert URI.
                                put("configurationId", toggleId)
                                put("value", enumEntry.toString())
                            }
                        )
                    }

                    defaultValue
                }

                else -> {
                    val value = toggle.value
                    // valueOf matches the stored string against the constant names
                    // case-sensitively.
                    if (value == null) defaultValue else java.lang.Enum.valueOf(enumClass, value)
                }
            } 
                
            collector.emit(resultEnum)
        }
    }
}
