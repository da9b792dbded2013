package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * A handler that will handle exceptions during the collection.
 *
 * @param repository where to access error reporter.
 */
class CollectionErrorHandler(
    /**
     * Where to access error reporter.
     */
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {

    /**
     * Only reports the exception and returns. Nothing is rethrown from here.
     */
    override fun invoke(e: FirebaseFirestoreException): Unit =
        repository.errorReporter.report("Could not listen to collection", e)
}
