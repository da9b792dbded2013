/*
 * Logs a Firestore exception from the watch-channel listener through the owning repository's
 * logger, returning nothing.
 */
package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException

class WatchChannelErrorHandler(
    val owner: app.chat.data.FirestoreChannelRepository
) : Function1<FirebaseFirestoreException, Unit> {
    override fun invoke(it: FirebaseFirestoreException) {
        owner.logger.report("Could not listen to watch channel", it)
    }
}
