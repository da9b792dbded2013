/*
 * Logs an image-labeling failure through the repository's shared logger.
 */
package app.images

class LabelCallback(private val state: MediaStorePhotoRepository) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        state.logger.error("Could not label image", error)
    }
}
