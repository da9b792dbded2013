/*
 * Reports a Firestore listener failure on the project document to the repository's error reporter
 * without rethrowing.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class ProjectDocListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        host.errorReporter.report("Could not listen to project document", it)
    }
}
