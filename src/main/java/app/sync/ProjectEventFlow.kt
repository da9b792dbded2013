/*
 * Turns a flow of raw Firestore document resources into a flow of single project events. collect
 * wraps the downstream collector in a ProjectEventMapper, which deserializes the DocumentSnapshot
 * of each Success into a ProjectEvent and passes ApiResultError states through.
 */
package app.sync

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.ProjectEvent

class ProjectEventFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<ProjectEvent>> {

    override suspend fun collect(collector: FlowCollector<Resource<ProjectEvent>>) {
        this.upstream.collect(ProjectEventMapper(collector))
    }

    class ProjectEventMapper(val collector: FlowCollector<Resource<ProjectEvent>>) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {

            // The !! throws when toObject returns null, as it does for a missing document. Any
            // other state throws through error() and stops collection.
            val resource: Resource<ProjectEvent> = when (value.state) {

                is ResourceState.Success -> ResourceState.Success((value.state.data as DocumentSnapshot).toObject(ProjectEvent::class.java)!!)

                is ResourceState.Failure.ApiResultError -> value.state as ResourceState.Failure.ApiResultError

                else -> error("this should not happen: ${value.state}")
            }

            collector.emit(resource)
        }

    }
}
