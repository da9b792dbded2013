/*
 * Builds the UI state for one chat channel by merging three repository streams (channel details,
 * members and messages) into one conversation model and publishing it through a state flow. The
 * channel id is read from the saved state when the view model is created. The streams start in
 * init on the view model scope and stop when that scope is cancelled. Each stream logs errors and
 * drops resources without data, so the view state changes only after all three have delivered data
 * at least once.
 */
package app.channels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.data.FirestoreChannelRepository as ChannelRepository
import app.checklist.args.ChannelIdSpec.Arguments as ChannelIdArgs
import chat.ChannelAndMessages
import app.channels.ConversationState
import app.resource.Resource
import dates.toLocalDateTime
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import java.time.LocalDateTime
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.logOnError

class ChatViewModel2(
    internal val repository: ChannelRepository,
    stateHandle: SavedStateHandle,
    errors: ErrorReporter
) : ViewModel() {

    /**
     * The reporter is assigned to an ErrorLogger field, so it is used here only through that type.
     */
    private val errors: ErrorLogger = errors

    /**
     * Throws if the saved state has no channelId entry, so creating the view model fails.
     */
    internal val channelArgs: ChannelIdArgs = ChannelIdArgs(stateHandle.get<String>("channelId")!!)

    /**
     * Holds the default view state until the first combined emission or an error replaces it.
     */
    val viewState = MutableStateFlow(NotAProjectChatViewState())

    init {
        viewModelScope.launch {
            // Each source logs its errors and only passes on resources that carry data
            val loggedChannelFlow = repository.watchChannel(channelArgs.channelId).mapNotNull { resource ->
                resource.logOnError(errors)
                resource.data
            }
            val loggedMembersFlow = repository.channelMembers(channelArgs.channelId).mapNotNull { resource ->
                resource.logOnError(errors)
                resource.data
            }
            val loggedMessagesFlow = repository.chatMessages(channelArgs.channelId).mapNotNull { resource ->
                resource.logOnError(errors)
                resource.data
            }

            // combine waits for one emission from each source, then emits again with the latest
            // values whenever any source changes. Members without a userId are dropped so the map
            // keys are non-null.
            combine(loggedChannelFlow, loggedMembersFlow, loggedMessagesFlow) { channel, members, messages ->
                ChannelAndMessages(
                    channel = channel,
                    messages = messages,
                    members = members.filter { it.userId != null }.associateBy { it.userId!! }
                )
            }
                .catch { e ->
                    errors.log(RuntimeException("could not launch chat channel", e))
                    // An upstream exception ends the combined flow, so the state returns to
                    // loading and receives no further updates.
                    viewState.update {
                        NotAProjectChatViewState(state = Resource.Loading(""))
                    }
                }
                .collect {
                    val data = ConversationState.ConversationLoaded(it).data
                    viewState.update {
                        // A message whose author is not among the members shows "unknown" with no
                        // picture. Missing text becomes empty, and a missing timestamp takes the
                        // current time on each rebuild.
                        NotAProjectChatViewState(
                            Resource.Success(
                                NotAProjectConversationUiState(
                                    channelName = data.channel?.topic ?: "Chat",
                                    messages = data.messages.map { msg ->
                                        UiMessage(
                                            author = data.members[msg.userId]?.displayName ?: "unknown",
                                            profile = data.members[msg.userId]?.picture,
                                            content = msg.message ?: "",
                                            timestamp = msg.timestamp?.toLocalDateTime() ?: LocalDateTime.now()
                                        )
                                    }.toPersistentList()
                                )
                            )
                        )
                    }
                }
        }
    }
}
