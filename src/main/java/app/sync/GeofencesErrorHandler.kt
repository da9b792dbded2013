package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * Reports geofence listener failures; used as a plain function value.
 */
class GeofencesErrorHandler(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        CrashLogger.report(it, repository.errorReporter, "Could not listen to geofences")
    }
}
