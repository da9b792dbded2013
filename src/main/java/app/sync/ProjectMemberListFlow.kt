/*
 * Turns each Firestore query snapshot into a list of ProjectMember objects for the downstream
 * collector, decoding inside ProjectMemberListCollector, which collect installs on the source.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import resource.Resource.Companion.fromList
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectMember

class ProjectMemberListFlow(
    private val source: Flow<Resource<QuerySnapshot>>
) : Flow<Resource<List<ProjectMember>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<ProjectMember>>>
    ): Unit = source.collect(ProjectMemberListCollector(collector))

    private class ProjectMemberListCollector(
        private val collector: FlowCollector<Resource<List<ProjectMember>>>
    ) : FlowCollector<Resource<QuerySnapshot>> {
        // An empty snapshot yields an empty list before Resource.fromList; API errors are
        // re-emitted as they are, and any other state throws IllegalStateException, which ends the
        // collection.
        override suspend fun emit(
            value: Resource<QuerySnapshot>
        ): Unit = when (val state = value.state) {
            is ResourceState.Failure.ApiResultError -> collector.emit(state)
            is ResourceState.Success -> collector.emit(Resource.fromList(state.value.toObjects(ProjectMember::class.java)))
            else -> error("this should not happen: $state")
        }
    }
}
