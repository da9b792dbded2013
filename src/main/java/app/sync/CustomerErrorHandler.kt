/*
 * Acts as a function value that reports a customer-document listener exception through the
 * repository's error reporter.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class CustomerErrorHandler(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {

    override fun invoke(it: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to customer document", it)
    }
}
