/*
 * Sends failures of the project member listener to the repository's error reporter with a fixed
 * message and does nothing else.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class ProjectMemberWatchErrorHandler(private val repository: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(error: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to watch project member", error)
    }
}
