package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import app.images.ui.CrashLogger

/**
 * Project event listener errors are logged through CrashLogger, not rethrown.
 */
class ProjectEventsListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.log(it, host.errorReporter, "Could not listen project events")
    }
}
