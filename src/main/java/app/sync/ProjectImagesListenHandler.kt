package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import app.images.ui.CrashLogger

/**
 * Listener errors on project image collections are logged, never rethrown.
 */
class ProjectImagesListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.log(it, host.errorReporter, "Could not listen to project images collections")
    }
}
