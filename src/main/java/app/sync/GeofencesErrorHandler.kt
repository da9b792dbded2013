/*
 * Acts as a function value that reports a geofence listener exception through the repository's
 * error reporter.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class GeofencesErrorHandler(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to geofences", it)
    }
}
