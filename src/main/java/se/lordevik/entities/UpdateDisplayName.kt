/*
 * Wraps one display name, which must be passed because it has no default.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class UpdateDisplayName (
    var displayName: String,
)
