/*
 * Adapts a stream of Firestore query snapshots into a stream of ProjectChecklist lists, one list
 * per snapshot, by wrapping the downstream collector in ProjectChecklistListCollector during
 * collect.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import resource.Resource.Companion.fromList
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist

class ProjectChecklistListFlow(
    private val source: Flow<Resource<QuerySnapshot>>
) : Flow<Resource<List<ProjectChecklist>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<ProjectChecklist>>>
    ): Unit = source.collect(ProjectChecklistListCollector(collector))

    private class ProjectChecklistListCollector(
        private val collector: FlowCollector<Resource<List<ProjectChecklist>>>
    ) : FlowCollector<Resource<QuerySnapshot>> {
        // A success turns every document of the snapshot into a ProjectChecklist and wraps the
        // list with Resource.fromList; an API error is forwarded unchanged; any other state throws
        // IllegalStateException and stops collection.
        override suspend fun emit(
            value: Resource<QuerySnapshot>
        ): Unit = when (val state = value.state) {
            is ResourceState.Failure.ApiResultError -> collector.emit(state)
            is ResourceState.Success -> collector.emit(Resource.fromList(state.value.toObjects(ProjectChecklist::class.java)))
            else -> error("this should not happen: $state")
        }
    }
}
