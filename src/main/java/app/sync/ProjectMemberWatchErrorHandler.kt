package app.sync

import app.images.ui.logError
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Only logs the error. Nothing is rethrown, so the failure stops here.
 */
class ProjectMemberWatchErrorHandler(private val repository: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(error: FirebaseFirestoreException) {
        logError(error, repository.errorReporter, "Could not listen to watch project member")
    }
}
