package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

class MembersListenErrorHandler(val repository: ProjectRepository) : Function1<FirebaseFirestoreException, kotlin.Unit> {
    /**
     * Only Firestore exceptions reach this callback; they are logged through CrashLogger with the
     * repository's reporter.
     */
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.logError(it, repository.errorReporter, "Could not listen project members collection")
    }
}
