package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import app.images.ui.CrashLogger

/**
 * Listener errors on phone invites are logged, not rethrown.
 */
class PhoneInvitesListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.log(it, host.errorReporter, "Could not listen to phone invites")
    }
}
