/*
 * Adapts a stream of Firestore document snapshots into a stream of ProjectChecklist objects:
 * collect wraps the downstream collector in ProjectChecklistCollector, which decodes each success
 * and passes failures on.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist

class ProjectChecklistFlow(
    private val source: Flow<Resource<DocumentSnapshot>>
) : Flow<Resource<ProjectChecklist>> {

    override suspend fun collect(collector: FlowCollector<Resource<ProjectChecklist>>): Unit =
        source.collect(ProjectChecklistCollector(collector))

    private class ProjectChecklistCollector(
        private val collector: FlowCollector<Resource<ProjectChecklist>>
    ) : FlowCollector<Resource<DocumentSnapshot>> {
        // Only API errors and successes are expected; an API error is forwarded unchanged, a
        // success is decoded with toObject, and any other state throws IllegalStateException,
        // ending collection.
        override suspend fun emit(value: Resource<DocumentSnapshot>): Unit = when (val state = value.state) {
            is ResourceState.Failure.ApiResultError -> collector.emit(state)
            is ResourceState.Success -> collector.emit(ResourceState.Success(state.value.toObject(ProjectChecklist::class.java)!!))
            else -> error("this should not happen: $state")
        }
    }
}
