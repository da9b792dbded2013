/*
 * A sealed UI state whose only case holds a loaded ChannelAndMessages.
 */
package app.channels

import chat.ChannelAndMessages

sealed class ChannelsUiState {
  data class ConversationLoaded(val data: ChannelAndMessages) : ChannelsUiState()
}
