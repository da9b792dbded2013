/*
 * Wraps one picture string that may be null but must be passed explicitly.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class UpdateUserPicture (
    var picture: String?,
)
