package app.sync

import app.images.ui.logError
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Only logs the error. Nothing is rethrown from this handler.
 */
class ProjectDocumentErrorHandler(private val repository: ProjectRepository) : (FirebaseFirestoreException) -> Unit {

    override fun invoke(error: FirebaseFirestoreException) {
        logError(error, repository.errorReporter, "Could not listen to project document 2")

    }
}
