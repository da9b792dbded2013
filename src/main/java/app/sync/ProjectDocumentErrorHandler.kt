/*
 * Reports a failed project document listener through the repository's error reporter with a fixed
 * message and does nothing else.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class ProjectDocumentErrorHandler(private val repository: ProjectRepository) : (FirebaseFirestoreException) -> Unit {

    override fun invoke(error: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to project document 2", error)

    }
}
