/*
 * Acts as a function value that forwards a geofence listener exception to the repository's error
 * reporter with its own message.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class GeofencesErrorHandler2(private val repository: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen to geofences 2", it)
    }
}
