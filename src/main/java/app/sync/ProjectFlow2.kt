/*
 * Converts each document snapshot resource from upstream into one project resource; the private
 * collector does the per-item work and forwards to the caller's collector.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import app.resource.ApiErrorMessages.unexpectedState as unexpected
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectFlow2(private val upstream: Flow<Resource<DocumentSnapshot>>) : Flow<Resource<Project>> {
    override suspend fun collect(collector: FlowCollector<Resource<Project>>) {
        upstream.collect(ProjectCollector(collector))
    }

    private class ProjectCollector(private val downstream: FlowCollector<Resource<Project>>) : FlowCollector<Resource<DocumentSnapshot>> {

        override suspend fun emit(value: Resource<DocumentSnapshot>) {
            // API errors are forwarded as they are; a success is mapped with toObject and the
            // non-null assertion throws if that gives null; every other state throws
            // IllegalStateException.
            val emit: ResourceState<Project> = when (val localState = value.state) {
                is ResourceState.Failure.ApiResultError -> localState
                is ResourceState.Success -> ResourceState.Success(localState.data.toObject(Project::class.java)!!)
                else -> throw IllegalStateException(unexpected(tag = "this should not happen: ", state = localState))
            }
            downstream.emit(Resource(emit))
        }
    }
}
