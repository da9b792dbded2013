package app.sync

import app.images.ui.logError
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Only logs the error. This handler rethrows nothing.
 */
class GeoFenceErrorHandler(private val repository: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(error: FirebaseFirestoreException) {
        logError(error, repository.errorReporter, "Could not listen to a fence")
    }
}
