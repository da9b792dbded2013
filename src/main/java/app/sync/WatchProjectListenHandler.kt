package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Watch-project listener errors are logged to the error reporter, not rethrown.
 */
class WatchProjectListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        host.errorReporter.report("Could not listen to watch project event", it)
    }
}
