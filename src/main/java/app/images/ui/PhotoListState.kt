package app.images.ui

import app.firestore.ProjectPermissions
import se.lordevik.entities.ProjectImage

/**
 * One update of the photo detail pager: the permissions, the project's photos and the page of the
 * opened photo.
 */
sealed class PhotoListState {
    data class RawPhotoListUpdatedList(
        val perms: ProjectPermissions,
        val photos: List<ProjectImage>,
        val initialPage: Int,
    ) : PhotoListState()
}
