package app.images.ui

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.ProjectImage

/**
 * Maps each snapshot to the project's images. Failures pass through unchanged; any other
 * non-success state throws IllegalStateException and ends collection.
 */
class PhotoResultMapper(private val downstream: FlowCollector<Resource<List<ProjectImage>>>) :
    FlowCollector<Resource<QuerySnapshot>> {

    override suspend fun emit(value: Resource<QuerySnapshot>) {
        val mapped: ResourceState<List<ProjectImage>> = when (val state = value.state) {
            is ResourceState.Success -> Resource.wrap(state.data.toObjects(ProjectImage::class.java))
            is ResourceState.Failure.ApiResultError -> state
            else -> throw IllegalStateException("this should not happen: $state")
        }
        downstream.emit(mapped)
    }
}
