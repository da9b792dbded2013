/*
 * Models a coworker as a Firestore document; every field defaults to null, so fields missing from
 * a document stay null.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.s_2
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

/**
 * Kept from shrinking so reflective mapping still works; a null timestamp is set by the server on
 * write.
 */
@Keep
data class Coworker(
    @DocumentId
    val documentId: String? = null,
    val name: String? = null,
    val picture: String? = null,
    val displayName: String? = null,
    val firebaseMessagesTokens: Map<String, Date>? = null,
    val role: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val userId: String? = null,
    val inviteCode: String? = null,
    val position: s_2? = null,
    @ServerTimestamp
    var timestamp: Date? = null,
)
