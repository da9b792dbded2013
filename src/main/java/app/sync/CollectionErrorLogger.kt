package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Handler to log error to error reporter.
 *
 * @param repository where to access error reporter.
 */
class CollectionErrorLogger(
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {

    /**
     * Uses the same message as CollectionErrorHandler, so reports from the two look the same.
     */
    override fun invoke(e: FirebaseFirestoreException): Unit =
        repository.errorReporter.report("Could not listen to collection", e)
}
