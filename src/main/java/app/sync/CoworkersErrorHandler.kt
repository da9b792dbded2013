/*
 * Reports a Firestore listening failure on the coworkers collection to the repository's error
 * reporter, with a fixed message.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class CoworkersErrorHandler(
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {

    override fun invoke(
        e: FirebaseFirestoreException
    ): Unit = repository.errorReporter.report("Could not listen to coworkers for company collection", e)
}
