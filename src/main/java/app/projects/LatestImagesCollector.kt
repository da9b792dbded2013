/*
 * Forwards each image list sorted newest first and cut to four images; shorter lists pass through
 * whole, and an empty list is still forwarded empty.
 */
package app.projects

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class LatestImagesCollector(private val downstream: FlowCollector<List<ProjectImage>>) : FlowCollector<List<ProjectImage>> {

    override suspend fun emit(value: List<ProjectImage>) {
        downstream.emit(
            value.sortedWith(ProjectImagesObserver.ImageUpdatedComparator()).take(4)
        )
    }
}
