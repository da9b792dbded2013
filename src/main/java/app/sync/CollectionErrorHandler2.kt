package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Logs a collection listener failure to the host's error reporter without rethrowing it.
 */
class CollectionErrorHandler2(private val host:ProjectRepository):(com.google.firebase.firestore.FirebaseFirestoreException)->Unit{
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {

        CrashLogger.log(exception = firebaseFirestoreException, log =host.errorReporter, msg = "Could not listen to collection")

    }

}
