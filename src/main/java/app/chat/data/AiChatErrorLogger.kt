/*
 * Error callback that logs a failed AI chat creation through the repository's logger.
 */
package app.chat.data

class AiChatErrorLogger(private val repository: FirestoreChannelRepository): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.error("Could not create AI chat", throwable)
    }
}
