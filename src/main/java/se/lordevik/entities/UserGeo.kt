/*
 * Holds one user's profile record. Every field is nullable and defaults to null, so the object can
 * be built empty and then filled in field by field.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.DocumentId
import b6.ServerTimestamp
import java.util.Date

@Keep
data class UserGeo(
    @DocumentId val documentId: String? = null,
    var displayName: String? = null,
    var isAnonymous: Boolean? = null,
    var email: String? = null,
    var about: String? = null,
    var picture: String? = null,
    var homePlaceComponents: PlaceComponents? = null,
    var gcmTokens: List<String>? = null,
    var fences: List<String>? = null,
    var firebaseMessagesTokens: Map<String, Date>? = null,
    @ServerTimestamp var timestamp: Date? = null
)
