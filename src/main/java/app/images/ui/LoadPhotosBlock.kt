/*
 * Listens to the project's images collection as a flow, logging listener errors through the
 * repository, and passes each emission through the collector chain: PhotoResultMapper, then
 * PhotoFetchCollector, then PhotoListCollector, then PhotoCollector.
 */
package app.images.ui

import app.chat.data.asFlow
import app.firestore.ImageReferences.imagesCollection

suspend fun PhotoViewModel.loadPhotosBlock() {
    firestore.imagesCollection(projectIdRef.projectId).asFlow {
        repository.logError(
            "Could not listen to project images collection collection 2",
            it
        )
    }.collect(
        PhotoResultMapper(
            PhotoFetchCollector(
                PhotoListCollector(
                    PhotoCollector(this@loadPhotosBlock)
                ),
                this@loadPhotosBlock
            )
        )
    )
}
