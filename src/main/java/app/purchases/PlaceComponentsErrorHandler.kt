/*
 * Logs, through the repository's logger, a failed update of the user profile with place
 * components.
 */
package app.purchases

internal class PlaceComponentsErrorHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.log("Could not update user profile with place components", throwable)
    }
}
