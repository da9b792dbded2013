/*
 * Wraps each newly loaded photo collection before the view model stores it.
 */
package app.zalrelor

import app.localimage.ImageWithLabels

sealed class PhotoListUpdate {
    data class RawPhotoListUpdatedList(
        val photos: Collection<ImageWithLabels>,
    ) : PhotoListUpdate()

}
