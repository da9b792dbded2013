/*
 * Maps each query snapshot resource from upstream to one resource holding the list of images in
 * that query result, collecting upstream through a private collector.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import app.resource.ApiErrorMessages.unexpectedState as unexpected
import com.google.firebase.firestore.QuerySnapshot
import resource.Resource.Companion.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class ProjectImagesFlow(private val upstream: Flow<Resource<QuerySnapshot>>) : Flow<Resource<List<ProjectImage>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<ProjectImage>>>) {
        upstream.collect(ProjectImagesCollector(collector))
    }

    private class ProjectImagesCollector(private val downstream: FlowCollector<Resource<List<ProjectImage>>>) : FlowCollector<Resource<QuerySnapshot>> {

        override suspend fun emit(value: Resource<QuerySnapshot>) {
            val emit: ResourceState<List<ProjectImage>> = when (val localState = value.state) {
                is ResourceState.Failure.ApiResultError -> localState
                is ResourceState.Success -> {
                    // Each document in the snapshot becomes one image; an empty query gives an
                    // empty list rather than an error.
                    val projectImages = localState.mapper.toObjects(ProjectImage::class.java)
                    // Resource.wrap turns the list into the state that is then put in a new
                    // Resource and emitted below.
                    Resource.wrap(projectImages)
                }
                else -> throw IllegalStateException(unexpected(tag = "this should not happen: ", state = localState))
            }
            downstream.emit(Resource(emit))
        }
    }
}
