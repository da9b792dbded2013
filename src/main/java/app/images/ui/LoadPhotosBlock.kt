package app.images.ui

import app.chat.data.collectionAsFlow
import app.firestore.imagesCollection

suspend fun PhotoViewModel.loadPhotosBlock() {
    // Listener errors are logged through the callback. Each snapshot then passes outermost-first
    // through the mapper and collectors down to PhotoCollector.
    firestore.imagesCollection(projectIdRef.value()).collectionAsFlow {
        logError(
            it,
            repository,
            "Could not listen to project images collection collection 2"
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
