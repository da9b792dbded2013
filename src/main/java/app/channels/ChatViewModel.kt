/*
 * Holds the chat screen state for one project channel. The ids come from saved-state arguments,
 * and uiState starts as an empty resource. On creation, a ChatChannelObserver is launched in
 * viewModelScope with this model. The repositories and both injected helpers are public fields, so
 * collaborators such as SendMessageHandler can reach them.
 */
package app.channels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.data.FirestoreChannelRepository as ChannelRepository
import app.checklist.args.ProjectChannelSpec.Arguments as ProjectChannelArgs
import app.purchases.UserProfileRepository
import app.api.HttpClientFactory as SelectorFactory
import app.api.HttpClientFactory as Selector
import app.reporting.ErrorReporter as ParameterFileWordSource
import app.logging.ErrorLogger as WordSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChatViewModel(
    val chatRepository: ChannelRepository,
    val userRepository: UserProfileRepository,
    savedStateHandle: SavedStateHandle,
    asDispatcherDispatcherSelector: SelectorFactory,
    ioCoroutineScope: ParameterFileWordSource,
) : ViewModel() {

    val sourceRepository: Selector = asDispatcherDispatcherSelector
    val messageSender: WordSource = ioCoroutineScope

    /**
     * Both projectId and channelId must be present in the saved state, or construction throws
     * NullPointerException.
     */
    val channelKey: ProjectChannelArgs =
        ProjectChannelArgs(
            savedStateHandle.get<String>("projectId")!!,
            savedStateHandle.get<String>("channelId")!!,
        )
    val uiState = MutableStateFlow(NotAProjectChatViewState())

    init {
        viewModelScope.launch {
            ChatChannelObserver(this@ChatViewModel).observe()
        }
    }
}
