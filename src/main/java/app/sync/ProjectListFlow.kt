/*
 * Decodes each Firestore query snapshot from the source into a list of Project objects; collect
 * routes every source value through ProjectListCollector into the downstream collector, so values
 * leave in the order they arrive.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import resource.Resource.Companion.fromList
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectListFlow(
    private val source: Flow<Resource<QuerySnapshot>>
) : Flow<Resource<List<Project>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<Project>>>
    ): Unit = source.collect(ProjectListCollector(collector))

    private class ProjectListCollector(
        private val collector: FlowCollector<Resource<List<Project>>>
    ) : FlowCollector<Resource<QuerySnapshot>> {
        // A snapshot of two documents becomes a two-element list via Resource.fromList; an API
        // error passes through; other states throw.
        override suspend fun emit(
            value: Resource<QuerySnapshot>
        ): Unit = when (val state = value.state) {
            is ResourceState.Failure.ApiResultError -> collector.emit(state)
            is ResourceState.Success -> collector.emit(Resource.fromList(state.value.toObjects(Project::class.java)))
            else -> error("this should not happen: $state")
        }
    }
}
