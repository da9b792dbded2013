/*
 * A flow collector stage: each list it receives is sorted and then emitted to the wrapped
 * downstream collector.
 */
package app.images.ui

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

/**
 * Passes the images on newest first.
 */
class PhotoListCollector(private val downstream: FlowCollector<List<ProjectImage>>) :
    FlowCollector<List<ProjectImage>> {

    override suspend fun emit(value: List<ProjectImage>) {
        // sortedWith builds a new sorted list and leaves the emitted one unchanged.
        downstream.emit(value.sortedWith(UpdatedTimeComparator()))
    }
}
