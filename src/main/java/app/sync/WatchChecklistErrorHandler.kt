package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

class WatchChecklistErrorHandler(
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {
    /**
     * Reports a Firestore listen failure, tagged as coming from the watch checklist.
     */
    override fun invoke(
        e: FirebaseFirestoreException
    ): Unit = CrashLogger.report(e, repository.errorReporter, "Could not listen to watch checklist")
}
