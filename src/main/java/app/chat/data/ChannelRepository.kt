package app.chat.data

import com.google.firebase.firestore.DocumentReference

/**
 * The chat channels of the signed-in user: watching channels, their members and messages, and
 * creating channels and messages. [FirestoreChannelRepository] keeps them in Firestore.
 */
interface ChannelRepository {
    fun watchChannel(channelId: String): ChannelFlow

    fun channelsForUser(userId: String): ChannelListFlow

    fun channelMembers(channelId: String): ChannelMembersFlow

    suspend fun createChannel(name: String, members: Map<String, String>?): DocumentReference

    suspend fun createAiChat(owner: String): DocumentReference

    fun chatMessages(channelId: String): ChatMessagesFlow

    fun sendMessage(channelId: String, msg: String)
}
