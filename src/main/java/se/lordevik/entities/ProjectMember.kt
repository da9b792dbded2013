/*
 * Describes one project member read from Firestore, with role, contact details, position and
 * message tokens mapped to dates.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.GeoPoint
import java.util.Date

@Keep
data class ProjectMember (
    @DocumentId
    val documentId: String? = null,
    val role: String? = null,
    val displayName: String? = null,
    val picture: String? = null,
    val firebaseMessagesTokens: Map<String, Date>? = null,
    val position: GeoPoint? = null,
    val userId: String? = null,
    val inviteCode: String? = null,
    val email: String? = null,
    val phone: String? = null
) {
    /**
     * This empty companion lets extensions attach to ProjectMember.Companion.
     */
    companion object
}
