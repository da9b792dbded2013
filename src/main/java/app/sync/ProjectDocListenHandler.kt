package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import app.images.ui.CrashLogger

/**
 * Listener errors on the project document are logged, not rethrown.
 */
class ProjectDocListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.log(it, host.errorReporter, "Could not listen to project document")
    }
}
