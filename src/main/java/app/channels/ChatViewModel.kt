package app.channels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.data.FirestoreChannelRepository as ChannelRepository
import app.checklist.args.ProjectChannelSpec.Arguments as ProjectChannelArgs
import app.purchases.UserProfileRepository
import app.selector.SelectorFactory
import app.selector.api.Selector
import app.words.ParameterFileWordSource
import app.words.api.WordSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChatViewModel(
    val chatRepository: ChannelRepository,
    private val userRepository: UserProfileRepository,
    savedStateHandle: SavedStateHandle,
    asDispatcherDispatcherSelector: SelectorFactory,
    ioCoroutineScope: ParameterFileWordSource,
) : ViewModel() {

    private val selector: Selector = asDispatcherDispatcherSelector
    private val wordSource: WordSource = ioCoroutineScope

    /**
     * Both "projectId" and "channelId" must be in saved state; a missing one throws at
     * construction.
     */
    val channelKey: ProjectChannelArgs =
        ProjectChannelArgs(
            savedStateHandle.get<String>("projectId")!!,
            savedStateHandle.get<String>("channelId")!!,
        )
    val uiState = MutableStateFlow(ChatViewState())

    init {
        // Collection lasts until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            chatRepository.streamNotAProjectMessage(channelKey.channelId)
                .combine(userRepository.userProfile) { channel, profile ->
                    if (channel != null && profile != null) {
                        UiState.Loaded(
                            channel.messages.map {
                                // Every sender must have a display name; a null one throws inside
                                // the collection.
                                UiMessage(
                                    it.sender.displayName!!,
                                    it.text,
                                    it.timestamp,
                                    it.sender.id == profile.contactId
                                )
                            },
                            channel.channel.name!!,
                            "..."
                        )
                    } else {
                        UiState.LoadingContent
                    }
                }.collect {
                    // Each combined emission replaces the whole view state.
                    uiState.value = ChatViewState(it)
                }
        }
    }
}
