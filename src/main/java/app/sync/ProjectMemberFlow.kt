/*
 * Adapts a stream of document snapshot resources into a stream of project member resources, one
 * emission out for each emission in.
 */
package app.sync

import resource.ResourceState
import resource.Resource
import app.resource.ApiErrorMessages.unexpectedState as unexpected
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectMember

class ProjectMemberFlow(private val upstream: Flow<Resource<DocumentSnapshot>>) : Flow<Resource<ProjectMember>> {
    override suspend fun collect(collector: FlowCollector<Resource<ProjectMember>>) {
        upstream.collect(ProjectMemberCollector(collector))
    }

    private class ProjectMemberCollector(private val downstream: FlowCollector<Resource<ProjectMember>>) : FlowCollector<Resource<DocumentSnapshot>> {

        override suspend fun emit(value: Resource<DocumentSnapshot>) {
            // An API error is reused as the output state; a success is mapped through
            // mapper.toObject, and a null result trips the assertion; any other state throws
            // IllegalStateException, stopping collection of the upstream.
            val emit: ResourceState<ProjectMember> = when (val localState = value.state) {
                is ResourceState.Failure.ApiResultError -> localState
                is ResourceState.Success -> ResourceState.Success(localState.mapper.toObject(ProjectMember::class.java)!!)
                else -> throw IllegalStateException(unexpected(tag = "this should not happen: ", state = localState))
            }
            downstream.emit(Resource(emit))
        }
    }
}
