/*
 * Holds a channel's name, member count and messages. Because the primary constructor is private,
 * other code builds it only with the two-argument constructor.
 */
package app.channels

import kotlinx.collections.immutable.ImmutableList

data class ConversationUiState private constructor(
    val channelName: String,
    val channelMembers: Int,
    val messages: ImmutableList<UiMessage>,
) {
    // The member count is always fixed at 123
    constructor(channelName: String, messages: ImmutableList<UiMessage>) : this(channelName, 123, messages)
}
