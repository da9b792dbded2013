package app.channels

import continuation.Resource

/**
 * Defaults to Resource.Empty, so a fresh state holds no conversation.
 */
data class NotAProjectChatViewState(
    val data: Resource<NotAProjectConversationUiState> = Resource.Empty()
)
