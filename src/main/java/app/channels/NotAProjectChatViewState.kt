/*
 * Wraps the conversation UI state in a Resource, which starts as Resource.Empty.
 */
package app.channels

import app.resource.Resource

data class NotAProjectChatViewState(
    val state: Resource<NotAProjectConversationUiState> = Resource.Empty()
)
