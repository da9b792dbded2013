/*
 * Acts as a function value that sends a Firestore exception from the customers-collection listener
 * to the repository's error reporter.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class CustomersErrorHandler(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to customers collection", firebaseFirestoreException)
    }
}
