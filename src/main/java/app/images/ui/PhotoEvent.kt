/*
 * Sealed event type whose only case carries a list of project images.
 */
package app.images.ui

import se.lordevik.entities.ProjectImage

sealed class PhotoEvent {
    class Photos(val photos: List<ProjectImage>) : PhotoEvent()
}
