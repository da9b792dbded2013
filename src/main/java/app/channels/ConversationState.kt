/*
 * ConversationLoaded wraps a loaded channel together with its messages.
 */
package app.channels

import chat.ChannelAndMessages

sealed class ConversationState {

    data class ConversationLoaded(val data: ChannelAndMessages) : ConversationState()
}
