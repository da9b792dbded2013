/*
 * Pairs a channel, which may be null, with its messages and its members keyed by string.
 */
package chat

import se.lordevik.entities.Channel
import se.lordevik.entities.ChannelMember
import se.lordevik.entities.ChatMessage

data class ChannelAndMessages(
    val channel: Channel?,
    val messages: Collection<ChatMessage>,
    val members: Map<String, ChannelMember>
)
