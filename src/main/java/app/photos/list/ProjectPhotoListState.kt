/*
 * Holds the screen state: the photo list wrapped in a Resource that may be loading, empty, an
 * error or a success.
 */
package app.photos.list

import app.resource.Resource

data class ProjectPhotoListState(
    val photos: Resource<List<ListPhoto>>
)
