/*
 * Turns each emitted list of project images into the view model's photo state. Images that have a
 * download link become list entries with a resolved URL, document id and the current project id,
 * and the whole list is stored as a successful resource.
 */
package app.images.ui

import app.projects.ListPhotoCompact as ListPhoto
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectImage

class PhotoCollector(private val viewModel: PhotoViewModel) :
    FlowCollector<List<ProjectImage>> {

    override suspend fun emit(value: List<ProjectImage>) {
        viewModel.photoState.update {
            PhotoEvent.Photos(value)
            .let {
                // Images without a download link are dropped first, so the non-null assertion on
                // downloadLink below holds. For example, three images with one null link give two
                // entries.
                it.photos.filter { it.downloadLink != null }
                    .map { image ->
                        ListPhoto(
                            contentDescription = image.contentDescription ?: "",
                            downloadUrl = viewModel.urlProvider.resolveUrl(image.downloadLink!!),
                            photoRef = image.documentId!!,
                            projectId = viewModel.projectIdRef.projectId
                        )
                    }
                    .let {
                        // An empty list still becomes Success, not Empty, so the grid screen shows
                        // its own empty-grid message.
                        ProjectPhotoListState(Resource.Success(it))
                    }
            }
        }
    }
}
