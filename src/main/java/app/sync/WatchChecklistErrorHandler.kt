/*
 * Sends a Firestore listen failure on the watch checklist to the repository's error reporter under
 * a fixed message.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class WatchChecklistErrorHandler(
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(
        e: FirebaseFirestoreException
    ): Unit = repository.errorReporter.report("Could not listen to watch checklist", e)
}
