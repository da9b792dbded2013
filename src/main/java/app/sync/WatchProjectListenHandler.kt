package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import app.images.ui.CrashLogger

/**
 * Watch-project listener errors are logged through CrashLogger, not rethrown.
 */
class WatchProjectListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.log(it, host.errorReporter, "Could not listen to watch project event")
    }
}
