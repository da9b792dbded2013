package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Reports failures of the single customer document listener; nothing is rethrown here.
 */
class CustomerErrorHandler(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {

    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.report(it, repository.errorReporter, "Could not listen to customer document")
    }
}
