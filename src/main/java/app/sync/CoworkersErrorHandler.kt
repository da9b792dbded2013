package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

class CoworkersErrorHandler(
    private val repository: ProjectRepository
) : (FirebaseFirestoreException) -> Unit {

    /**
     * Reports a Firestore listen failure, tagged as coming from the coworkers query.
     */
    override fun invoke(
        e: FirebaseFirestoreException
    ): Unit = CrashLogger.report(e, repository.errorReporter, "Could not listen to coworkers for company collection")
}
