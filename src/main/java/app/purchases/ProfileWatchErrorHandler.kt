package app.purchases

import com.google.firebase.firestore.FirebaseFirestoreException
import errors.log

/**
 * Passed as a Firestore listener error callback; errors are only logged, so watching continues
 * silently.
 */
internal class ProfileWatchErrorHandler(
    private val repository: UserProfileRepository
) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {
        firebaseFirestoreException.log(repository.logger, "Could not listen to watch profile")
    }
}
