/*
 * Watches one chat channel's document, member list and messages together and turns each combined
 * snapshot into the chat screen's UI state. Each source is wrapped so that errors are logged and
 * snapshots without data are dropped. combine emits once all three sources have produced data,
 * then again on any later change. A permission-denied failure triggers a server call that mirrors
 * project members into the channel and then resubscribes, at most twice. Any other failure is
 * reported and ends in an error state.
 */
package app.channels

import avatar.GravatarUrls
import app.resource.Resource
import resource.Resource as DataResource
import kotlinx.collections.immutable.toPersistentList
import results.logOnError
import dates.toLocalDateTime
import chat.ChannelAndMessages
import com.google.firebase.firestore.FirebaseFirestoreException
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import se.lordevik.entities.Channel
import se.lordevik.entities.ChannelMember
import se.lordevik.entities.ChatMessage

class ChatChannelObserver(private val viewModel: ChatViewModel) {
    /**
     * Suspends while the upstream flows run and returns only when collection ends or catch has
     * handled a failure.
     */
    suspend fun observe() {
        // Members with a null userId are dropped before the map is keyed by userId. If two members
        // share an id, associateBy keeps the later one.
        combine(
            ChannelFlow(
                viewModel.chatRepository.watchChannel(viewModel.channelKey.channelId),
                viewModel
            ),
            MemberListFlow(
                viewModel.chatRepository.channelMembers(viewModel.channelKey.channelId),
                viewModel
            ),
            MessageListFlow(
                viewModel.chatRepository.chatMessages(viewModel.channelKey.channelId),
                viewModel
            )
        ) { channel, members, messages ->
            ChannelAndMessages(
                channel,
                messages,
                members.filter { it.userId != null }.associateBy { it.userId!! }
            )
        }
            .retryWhen { cause, attempt ->
                // A missing permission may mean the project members are not mirrored to the channel yet
                if (cause is FirebaseFirestoreException
                    && cause.code == FirebaseFirestoreException.Code.PERMISSION_DENIED
                    && attempt < 2
                ) {
                    // attempt starts at 0, so the condition above allows retries on attempts 0 and
                    // 1. A third permission-denied failure reaches catch.
                    val projectId = viewModel.channelKey.projectId
                    // Takes only the current token value rather than staying subscribed, since the
                    // uid is needed for this one request.
                    val user = viewModel.userRepository.watchAuthToken("ConversationsListViewViewModel").first()!!
                    withContext(Dispatchers.IO) {
                        mirrorProjectMembersToChat(
                            viewModel,
                            attempt,
                            projectId,
                            user.uid
                        )
                    }
                    // Returning true resubscribes the whole combined flow, so all three repository
                    // streams start over after the mirror call.
                    true
                } else {
                    false
                }
            }
            .catch {
                // Runs for errors that are not retried or once the retries are used up. catch sees
                // only upstream failures, so exceptions thrown inside ViewStateUpdater are not
                // handled here.
                viewModel.messageSender.report(
                    RuntimeException(
                        "could not launch chat channel",
                        it
                    )
                )
                // Replaces the whole state with an error that carries an empty message.
                viewModel.uiState.update {
                    NotAProjectChatViewState(Resource.Error(""))
                }
            }
            .collect(ViewStateUpdater(viewModel))
    }

    /**
     * Logs any error in a channel resource and passes on only resources that carry data. A
     * resource with null data emits nothing, so combine keeps the previous channel.
     */
    private class ChannelFlow(
        private val upstream: Flow<DataResource<Channel>>,
        private val viewModel: ChatViewModel
    ) : Flow<Channel> {
        override suspend fun collect(collector: FlowCollector<Channel>) {
            upstream.collect(ChannelFlowCollector(collector, viewModel))
        }

        private class ChannelFlowCollector(
            private val collector: FlowCollector<Channel>,
            private val viewModel: ChatViewModel
        ) : FlowCollector<DataResource<Channel>> {
            override suspend fun emit(value: DataResource<Channel>) {
                value.logOnError(viewModel.messageSender)
                value.data?.let {
                    collector.emit(it)
                }
            }
        }
    }


    /**
     * Does the same unwrapping as ChannelFlow, for the member list.
     */
    private class MemberListFlow(
        private val upstream: Flow<DataResource<List<ChannelMember>>>,
        private val viewModel: ChatViewModel
    ) : Flow<List<ChannelMember>> {
        override suspend fun collect(collector: FlowCollector<List<ChannelMember>>) {
            upstream.collect(MemberListFlowCollector(collector, viewModel))
        }

        private class MemberListFlowCollector(
            private val collector: FlowCollector<List<ChannelMember>>,
            private val viewModel: ChatViewModel
        ) : FlowCollector<DataResource<List<ChannelMember>>> {
            override suspend fun emit(value: DataResource<List<ChannelMember>>) {
                value.logOnError(viewModel.messageSender)
                value.data?.let {
                    collector.emit(it)
                }
            }
        }
    }

    /**
     * Does the same unwrapping as ChannelFlow, for the message collection.
     */
    private class MessageListFlow(
        private val upstream: Flow<DataResource<Collection<ChatMessage>>>,
        private val viewModel: ChatViewModel
    ) : Flow<Collection<ChatMessage>> {
        override suspend fun collect(collector: FlowCollector<Collection<ChatMessage>>) {
            upstream.collect(MessageListFlowCollector(collector, viewModel))
        }

        private class MessageListFlowCollector(
            private val collector: FlowCollector<Collection<ChatMessage>>,
            private val viewModel: ChatViewModel
        ) : FlowCollector<DataResource<Collection<ChatMessage>>> {
            override suspend fun emit(value: DataResource<Collection<ChatMessage>>) {
                value.logOnError(viewModel.messageSender)
                value.data?.let {
                    collector.emit(it)
                }
            }
        }
    }

    private inner class ViewStateUpdater(
        private val viewModel: ChatViewModel
    ) : FlowCollector<ChannelAndMessages> {

        /**
         * Builds the UI state anew on each snapshot and ignores the previous state.
         */
        override suspend fun emit(value: ChannelAndMessages) {
            viewModel.uiState.update {
                val (channel, messages, members) = ConversationState.ConversationLoaded(value).data
                // An author missing from the members map shows as unknown. The avatar uses picture
                // first, then a Gravatar URL from email, otherwise null. A missing timestamp
                // becomes the current time, so it changes on every rebuild.
                val uiMessages = messages.map { message ->
                    UiMessage(
                        author = members[message.userId]?.displayName ?: "unknown",
                        profile = members[message.userId]?.picture ?: members[message.userId]?.email?.let {
                            GravatarUrls.urlForEmail(it)
                        },
                        content = message.message ?: "",
                        timestamp = message.timestamp?.toLocalDateTime() ?: LocalDateTime.now()
                    )
                }.toPersistentList()
                // A channel with a null topic is titled Chat.
                NotAProjectChatViewState(
                    Resource.Success(
                        NotAProjectConversationUiState(
                            channel?.topic ?: "Chat",
                            messages = uiMessages,
                        )
                    )
                )
            }
        }
    }
}
