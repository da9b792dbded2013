/*
 * Error callback that logs a failed image labeling through the repository's logger.
 */
package app.chat.data

class ImageLabelErrorLogger(private val repository: FirestoreChannelRepository): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        repository.logger.error("Could not label image", throwable)
    }
}
