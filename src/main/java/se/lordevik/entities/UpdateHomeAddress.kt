/*
 * Wraps one optional PlaceComponents value, which defaults to null when omitted.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class UpdateHomeAddress (
    var homePlaceComponents: PlaceComponents? = null,
)
