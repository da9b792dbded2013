/*
 * Chat message record; documentId is read-only, other fields are mutable, and all default to null.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.E_2
import b6.e_2
import java.util.Date

@Keep
data class ChatMessage(
    @e_2 val documentId: String? = null,
    var channelId: String? = null,
    var userId: String? = null,
    var message: String? = null,
    @E_2
    var timestamp: Date? = null
){
    companion object;
}
