/*
 * Deletes one image document from the current project's Firestore images collection and hands the
 * delete task to await with a DeleteImageCallback.
 */
package app.images.ui

import app.firestore.ImageReferences.imagesCollection
import app.tasks.await
import se.lordevik.entities.ProjectImage

class DeleteImageAction(
    private val viewModel: PhotoDetailViewModel,
    private val image: ProjectImage
) {
    suspend fun run() {
        // The image must have an imageId, or the !! throws before any delete is sent.
        val task = viewModel.firebaseFirestore
            .imagesCollection(viewModel.navArgs.projectId)
            .document(image.imageId!!)
            .delete()
        task.await(DeleteImageCallback(viewModel))
    }
}
