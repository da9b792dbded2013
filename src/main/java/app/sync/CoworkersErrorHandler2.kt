/*
 * Acts as a function value that passes a Firestore listener exception to the repository's error
 * reporter, tagged with a fixed coworkers message.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class CoworkersErrorHandler2(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to coworkers for company collection 2", firebaseFirestoreException)
    }
}
