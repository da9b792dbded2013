package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Reports a failed channel list fetch to the repository logger.
 */
class ChannelFetchErrorLogger(private val repository: FirestoreChannelRepository): (FirebaseFirestoreException) -> Unit {
    override fun invoke(e: FirebaseFirestoreException) {
        repository.logger.report("Could not fetch channel for user", e)
    }
}
