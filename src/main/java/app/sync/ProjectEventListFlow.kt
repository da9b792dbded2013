/*
 * Turns a flow of raw Firestore query resources into a flow of project event lists, one list for
 * each upstream emission. collect wraps the downstream collector in a ProjectEventListMapper,
 * which converts Success snapshots with toObjects and forwards ApiResultError states.
 */
package app.sync

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.ProjectEvent
import resource.Resource.Companion.toResource

class ProjectEventListFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<List<ProjectEvent>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<ProjectEvent>>>) {
        this.upstream.collect(ProjectEventListMapper(collector))
    }

    class ProjectEventListMapper(val collector: FlowCollector<Resource<List<ProjectEvent>>>) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {

            // An empty query yields an empty list, not an error. Any state other than Success or
            // ApiResultError throws IllegalStateException and stops collection.
            val resource: Resource<List<ProjectEvent>> = when (value.state) {

                is ResourceState.Success -> Resource.toResource((value.state.data as QuerySnapshot).toObjects(ProjectEvent::class.java))

                is ResourceState.Failure.ApiResultError -> value.state as ResourceState.Failure.ApiResultError

                else -> error("this should not happen: ${value.state}")
            }

            collector.emit(resource)
        }

    }
}
