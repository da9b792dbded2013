/*
 * Holds creation and update times as optional mutable strings, both defaulting to null.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class ObjectMetaData(
    var timeCreated: String? = null,
    var updated: String? = null
)
