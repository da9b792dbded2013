/*
 * Keeps the view state's photos in step with the project's Firestore images collection. invoke
 * opens a listener on the collection, logging listener errors, and pushes each result through a
 * chain: ProjectDataCollector logs the resource and drops ones without data, LatestImagesCollector
 * keeps the four newest images, and ImagesUpdateCollector reduces them into the view state as a
 * PhotosUpdated event. invoke suspends for as long as that collection runs.
 */
package app.projects

import app.chat.data.asFlow
import app.firestore.ImageReferences.imagesCollection
import app.sync.ProjectImagesFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.toPersistentList
import app.sort.NullSafeComparables
import com.google.firebase.firestore.FirebaseFirestoreException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectImage

class ProjectImagesObserver(private val viewModel: ProjectViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val images = viewModel.firebaseFirestore.imagesCollection(viewModel.projectKey.projectId)
        val imagesFlow = images.asFlow(ImagesListenerErrorHandler())

        val latestImagesCollector = LatestImagesCollector(ImagesUpdateCollector())
        val projectDataCollector = ProjectDataCollector(latestImagesCollector, viewModel)

        // Collection suspends here until the flow completes or the calling coroutine is cancelled.
        ProjectImagesFlow(imagesFlow).collect(projectDataCollector)
    }

    // Orders images by their last update, newest first; images without a date count as old.
    class ImageUpdatedComparator : Comparator<ProjectImage> {

        /**
         * Arguments go to compareNullable as b then a, so the newer image sorts first; a date
         * string ZonedDateTime cannot parse throws DateTimeParseException out of the sort.
         */
        override fun compare(a: ProjectImage, b: ProjectImage): Int {
            return NullSafeComparables.compareNullable(
                ZonedDateTime.parse((b.objectMetadata?.updated ?: "2000-01-01T11:50:18.887Z")).toLocalDateTime(),
                ZonedDateTime.parse((a.objectMetadata?.updated ?: "2000-01-01T11:50:18.887Z")).toLocalDateTime()
            )
        }
    }

    private inner class ImagesUpdateCollector : FlowCollector<List<ProjectImage>> {

        override suspend fun emit(value: List<ProjectImage>) {
            // update retries the reduce call if another writer changes the state at the same time,
            // so reduce always runs on the latest state.
            viewModel.viewState.update { viewModel.reduce(it, ProjectEvent2.PhotosUpdated(value.toPersistentList())) }
        }
    }

    private inner class ImagesListenerErrorHandler : (FirebaseFirestoreException) -> Unit {

        override fun invoke(exception: FirebaseFirestoreException) {
            viewModel.checklistRepository.log("Could not listen to project images collection 3", exception)
        }
    }
}
