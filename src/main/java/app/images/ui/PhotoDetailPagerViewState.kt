/*
 * Holds what the photo pager shows: the permissions, the photos and the page to open first.
 */
package app.images.ui

import app.firestore.ProjectPermissions
import se.lordevik.entities.ProjectImage

data class PhotoDetailPagerViewState(
    val perms: ProjectPermissions,
    val photos: List<ProjectImage>,
    val initialPage: Int
)
