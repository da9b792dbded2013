package app.sync

import app.images.ui.CrashLogger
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
        CrashLogger.report(e, repository.errorReporter, "Could not listen to collection")
}
