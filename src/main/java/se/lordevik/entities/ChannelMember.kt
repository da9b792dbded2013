/*
 * Immutable record of a channel member; every property defaults to null, so a no-argument
 * constructor exists.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.e_2
import b6.s_2
import java.util.Date

@Keep
data class ChannelMember(
    @e_2
    val documentId: String? = null,
    val role: String? = null,
    val displayName: String? = null,
    val picture: String? = null,
    val firebaseMessagesTokens: Map<String, Date>? = null,
    val position: s_2? = null,
    val userId: String? = null,
    val inviteCode: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
{
    /**
     * Empty companion lets other code attach extension functions to ChannelMember.
     */
    companion object;
}
