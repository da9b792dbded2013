/*
 * Callback that logs a failed email-provider addition through the repository's shared error
 * logger.
 */
package app.purchases

internal class EmailProviderErrorHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        repository.logger.log(
            "could not add email provider",
            throwable
        )
    }
}
