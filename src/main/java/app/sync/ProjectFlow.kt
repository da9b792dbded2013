/*
 * Turns a flow of raw Firestore document resources into a flow of Project values. collect wraps
 * the downstream collector in a ProjectMapper, which deserializes the DocumentSnapshot of each
 * Success and forwards ApiResultError states unchanged.
 */
package app.sync

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.Project

class ProjectFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<Project>> {

    override suspend fun collect(collector: FlowCollector<Resource<Project>>) {
        this.upstream.collect(ProjectMapper(collector))
    }

    class ProjectMapper(val collector: FlowCollector<Resource<Project>>) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {

            // A missing document makes toObject return null, so the !! throws. Unexpected states
            // throw IllegalStateException through error(), which ends collection.
            val resource: Resource<Project> = when (value.state) {

                is ResourceState.Success -> ResourceState.Success((value.state.data as DocumentSnapshot).toObject(Project::class.java)!!)

                is ResourceState.Failure.ApiResultError -> value.state as ResourceState.Failure.ApiResultError

                else -> error("this should not happen: ${value.state}")
            }

            collector.emit(resource)
        }

    }
}
