/*
 * Logs a failed Google unlink through the repository's shared error logger.
 */
package app.purchases

internal class GoogleUnlinkErrorHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.log("could not unlink google", throwable)
    }
}
