/*
 * Holds one configuration toggle and converts it into provider ContentValues.
 */
package config.toggle

import android.content.ContentValues

data class Toggle(val id: Long, val type: String, val key: String, val value: String?) {

    fun withValue(value: String?) = copy(value = value)

    /**
     * The column names differ from the property names: key becomes configurationKey and type
     * becomes configurationType.
     */
    fun toContentValues() = ContentValues().also {
        it.put("id", id)
        it.put("configurationKey", key)
        it.put("value", value)
        it.put("configurationType", type)
    }
}
