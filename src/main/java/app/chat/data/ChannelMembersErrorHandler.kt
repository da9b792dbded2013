/*
 * Logs a Firestore exception raised while listening to a channel's members collection, using the
 * owning repository's logger; nothing is rethrown.
 */
package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException

class ChannelMembersErrorHandler(
    val owner: app.chat.data.FirestoreChannelRepository
) : Function1<FirebaseFirestoreException, Unit> {
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {
        owner.logger.report("Could not listen to chat channel members collection", firebaseFirestoreException)
    }
}
