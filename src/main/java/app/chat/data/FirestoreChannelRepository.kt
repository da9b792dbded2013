/*
 * Firestore-backed ChannelRepository for chat. Read methods wrap live listeners under the channels
 * collection in typed flow wrappers, each with its own error callback, and create and send methods
 * write new documents. The error callbacks hold this repository and log through its logger field.
 * Sending reads the signed-in user's uid from FirebaseAuth, so it requires a current user.
 */
package app.chat.data

import app.reporting.ErrorReporter
import app.tasks.await
import app.logging.ErrorLogger
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import se.lordevik.entities.Channel
import se.lordevik.entities.ChatMessage

class FirestoreChannelRepository(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    logger: ErrorReporter,
) : ChannelRepository {

    /**
     * The same object as the constructor's ErrorReporter, exposed as an ErrorLogger so the error
     * callback classes can use it; the assignment compiles only because an ErrorReporter is an
     * ErrorLogger.
     */
    internal val logger: ErrorLogger = logger

    override fun watchChannel(channelId: String): ChannelFlow {
        return ChannelFlow(
            firestore.collection("channels")
                .document(channelId)
                .asFlow(WatchChannelErrorHandler(this))
        )
    }

    /**
     * Ordering on the access map entry keyed by userId leaves out documents that lack that field,
     * so only channels that list the user are returned.
     */
    override fun channelsForUser(userId: String): ChannelListFlow {
        return ChannelListFlow(
            firestore.collection("channels")
                .orderBy("access.$userId")
                .asFlow(ChannelFetchErrorLogger(this))
        )
    }

    override fun channelMembers(channelId: String): ChannelMembersFlow {
        return ChannelMembersFlow(
            firestore.collection("channels")
                .document(channelId)
                .collection("members")
                .asFlow(ChannelMembersErrorHandler(this))
        )
    }

    /**
     * The members map becomes the channel's access field and may be null; the returned reference
     * is the awaited result's data, which must not be null.
     */
    override suspend fun createChannel(name: String, members: Map<String, String>?): DocumentReference =
        firestore.collection("channels")
            .add(Channel(topic = name, access = members))
            .await(ImageLabelErrorLogger(this))
            .data!!

    /**
     * The new channel is typed ai and gives the owner role to the given user alone.
     */
    override suspend fun createAiChat(owner: String): DocumentReference =
        firestore.collection("channels")
            .add(Channel(
                type = "ai",
                topic = "AI",
                access = mapOf(owner to "owner"),
            ))
            .await(AiChatErrorLogger(this))
            .data!!

    override fun chatMessages(channelId: String): ChatMessagesFlow {
        return ChatMessagesFlow(
            firestore
                .collection("channels")
                .document(channelId)
                .collection("chat-messages")
                .orderBy("timestamp")
                .asFlow(AllChatMessagesErrorHandler(this))
        )
    }

    /**
     * The add task is not awaited, so this returns before the write completes, and it throws if no
     * user is signed in.
     */
    override fun sendMessage(channelId: String, msg: String) {
        val userId = auth
            .currentUser!!
            .uid

        firestore
            .collection("channels")
            .document(channelId)
            .collection("chat-messages")
            .add(ChatMessage(channelId = channelId, userId = userId, message = msg))
    }
}
