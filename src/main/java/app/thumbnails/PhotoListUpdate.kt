/*
 * Update events for the photo list; the one kind shown wraps a new list of labelled images.
 */
package app.thumbnails

import app.localimage.ImageWithLabels

sealed class PhotoListUpdate {
    class RawPhotoListUpdated internal constructor(
        val photos: List<ImageWithLabels>,
    ) : PhotoListUpdate() {
        /**
         * Equality rests on the photo list alone, which is why hashCode returns the list's hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RawPhotoListUpdated) {
                return false
            }
            if (photos != other.photos) return false
            return true
        }

        override fun hashCode(): Int {
            return photos.hashCode()
        }

        override fun toString(): String {
            return "RawPhotoListUpdatedList(photos=$photos)"
        }
    }
}
