package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Handle error while listening to the companies collection.
 *
 * @param repository where to access error reporter.
 */
class CompaniesErrorHandler(
    /**
     * Where to access error reporter.
     */
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {

    /**
     * Only reports the exception and returns. Nothing is rethrown, and the failure is tagged with
     * the companies collection.
     */
    override fun invoke(e: FirebaseFirestoreException): Unit =
        repository.errorReporter.report("Could not listen companies collection", e)
}
