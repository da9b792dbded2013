/*
 * Firestore model of a channel. documentId is filled from the document's id, and a null timestamp
 * is set by the server on write.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class Channel(
    @DocumentId val documentId: String? = null,
    var topic: String? = null,
    var access: Map<String, String>? = null,
    var type: String? = null,
    @ServerTimestamp var timestamp: Date? = null,
    var lastMessage: String? = null
)
