/*
 * Logs, through the repository's logger, a Firestore exception raised while listening to the
 * profile; it accepts only FirebaseFirestoreException, not any Throwable.
 */
package app.purchases

import com.google.firebase.firestore.FirebaseFirestoreException

internal class ProfileWatchErrorHandler(
    private val repository: UserProfileRepository
) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {
        repository.logger.log("Could not listen to watch profile", firebaseFirestoreException)
    }
}
