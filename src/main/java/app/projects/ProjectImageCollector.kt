/*
 * Turns Firestore query-snapshot Resources into Resources that hold ProjectImage lists and
 * forwards them to the delegate.
 */
package app.projects

import com.google.firebase.firestore.QuerySnapshot as EntityMapper
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class ProjectImageCollector(private val delegate: FlowCollector<Resource<List<ProjectImage>>>) : FlowCollector<Resource<EntityMapper>> {
    override suspend fun emit(value: Resource<EntityMapper>) {
        // A Success snapshot is converted with toObjects, an ApiResultError is passed on
        // unchanged, and any other state throws through error, which ends collection.
        val mapped = when (val st = value.state()) {
            is ResourceState.Success -> Resource.mapResult(st.mapper.toObjects(ProjectImage::class.java))
            is ResourceState.Failure.ApiResultError -> st
            else -> error(ApiErrorMessages.of("this should not happen: ", st))
        }
        delegate.emit(mapped)
    }
}
