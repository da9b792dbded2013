package app.purchases

/**
 * Logs the failed password unlink and swallows it; nothing is rethrown to the caller.
 */
internal class UnlinkEmailHandler(private val repository: UserProfileRepository) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.log("could not unlink password", throwable)
    }
}
