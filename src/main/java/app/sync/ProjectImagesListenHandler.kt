/*
 * Reports a Firestore listener failure on the project images collections to the repository's error
 * reporter without rethrowing.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class ProjectImagesListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        host.errorReporter.report("Could not listen to project images collections", it)
    }
}
