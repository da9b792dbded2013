/*
 * Binds one photo to a suspend action; run hands the action that photo's localImage.
 */
package app.thumbnails

import app.localimage.ImageWithLabels
import app.localimage.LocalImage

class PhotoActionCollector(
    private val action: (suspend (LocalImage) -> Unit),
    private val photo: ImageWithLabels,
) {
    suspend fun run() {
        action(photo.localImage)
    }
}
