/*
 * Holds the photo list for a project screen, wrapped in Resource.
 */
package app.images.ui

import app.projects.ListPhotoCompact as ListPhoto
import app.resource.Resource

data class ProjectPhotoListState(
    val photos: Resource<List<ListPhoto>>,
)
