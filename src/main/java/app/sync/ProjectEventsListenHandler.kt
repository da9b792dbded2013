package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Project event listener errors are logged to the error reporter, not rethrown.
 */
class ProjectEventsListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        host.errorReporter.report("Could not listen project events", it)
    }
}
