/*
 * Customer record mapped to Firestore, with documentId taken from the document ID.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

/**
 * Contact fields are mutable; the server sets timestamp when it is written as null.
 */
@Keep
data class Customer(
    @DocumentId
    val documentId: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    @ServerTimestamp
    var timestamp: Date? = null,
)
