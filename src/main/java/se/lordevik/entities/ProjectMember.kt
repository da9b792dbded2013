package se.lordevik.entities

import androidx.annotation.Keep
import model.EmptyPlaceContentHolder
import model.GeoPoint
import java.util.Date

/**
 * Every property is a read-only val defaulting to null, so changed copies come from copy().
 */
@Keep
data class ProjectMember (
    @EmptyPlaceContentHolder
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
     * The empty companion lets extensions be declared on ProjectMember.Companion.
     */
    companion object
}
