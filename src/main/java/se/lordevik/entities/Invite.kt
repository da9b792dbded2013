/*
 * Holds an invitation record mapped to and from Firestore; @DocumentId fills documentId from the
 * document's key rather than from a stored field. Every property defaults to null, which gives the
 * no-argument constructor Firestore uses to deserialize, and createInvite builds a new invite from
 * caller input.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import avatar.GravatarUrls
import java.util.UUID

@Keep
data class Invite(
    @DocumentId
    val documentId: String? = null,
    val inviteObject: String? = null,
    val inviteSubject: String? = null,
    val inviteTitle: String? = null,
    val userId: String? = null,
    val email: String? = null,
    val displayName: String? = null,
    val picture: String? = null,
    val phone: String? = null,
    val inviteCode: String? = null,
    val role: String? = null
) {

    companion object {

        fun createInvite(
            displayName: String,
            email: String,
            phone: String,
            inviteSubject: String,
            inviteTitle: String,
            inviteObject: String
        ): Invite {
            // The picture comes from the email alone, so two invites to the same address get the
            // same picture.
            val picture: String = GravatarUrls.urlForEmail(email)
            // A random UUID gives each call a distinct invite code, even for identical inputs.
            val inviteCode: String = UUID.randomUUID().toString()
            // userId stays null and role is fixed to "viewer", so the caller cannot choose the
            // role.
            return Invite(
                userId = null,
                email = email,
                displayName = displayName,
                picture = picture,
                phone = phone,
                inviteCode = inviteCode,
                role = "viewer",
                inviteSubject = inviteSubject,
                inviteTitle = inviteTitle,
                inviteObject = inviteObject
            )
        }
    }
}
