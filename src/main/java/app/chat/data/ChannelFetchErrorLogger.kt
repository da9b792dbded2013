package app.chat.data

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Reports a failed channel list fetch to CrashLogger together with the repository logger.
 */
class ChannelFetchErrorLogger(private val repository: FirestoreChannelRepository): (FirebaseFirestoreException) -> Unit {
    override fun invoke(e: FirebaseFirestoreException) {
        CrashLogger.report(e, repository.logger, "Could not fetch channel for user")
    }
}
