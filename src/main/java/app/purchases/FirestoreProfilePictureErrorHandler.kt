/*
 * Logs, through the repository's logger, a failed write of the profile picture to the user's
 * document.
 */
package app.purchases

internal class FirestoreProfilePictureErrorHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.log("Could not set profile picture on user acme profile", throwable)
    }
}
