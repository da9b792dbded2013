/*
 * Logs a failed profile-picture change on the Firebase user; updateProfilePicture passes it to
 * awaitOrNull.
 */
package app.purchases

internal class ProfilePictureErrorHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.log("Could not set profile picture on firebase user", throwable)
    }
}
