/*
 * Data shown for a conversation: channel name, member count and an immutable list of messages.
 */
package app.channels

import kotlinx.collections.immutable.ImmutableList

data class NotAProjectConversationUiState(
    val channelName: String,
    val channelMembers: Int = 123,
    val messages: ImmutableList<UiMessage>,
)
