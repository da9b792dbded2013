/*
 * Derives the signed-in user's permissions from each project resource coming from upstream,
 * emitting one permissions resource per project resource. The repository supplies the auth state
 * that the role lookup needs.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import app.resource.ApiErrorMessages.unexpectedState as unexpected
import app.firestore.ProjectPermissions
import app.firestore.Roles.permissionsForRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectAccessFlow(private val upstream: Flow<Resource<Project>>, private val repository: ProjectRepository) : Flow<Resource<ProjectPermissions>> {

    override suspend fun collect(collector: FlowCollector<Resource<ProjectPermissions>>) {
        upstream.collect(ProjectAccessCollector(collector, repository))

    }

    private class ProjectAccessCollector(private val downstream: FlowCollector<Resource<ProjectPermissions>>, private val repository: ProjectRepository) : FlowCollector<Resource<Project>> {

        override suspend fun emit(value: Resource<Project>) {
            val emit: ResourceState<ProjectPermissions> = when (val localState = value.state) {
                is ResourceState.Success -> {
                    // The current user is read on every emission, so permissions follow whoever is
                    // signed in at that moment; with nobody signed in the assertion throws.
                    val userInfo = repository.auth.currentUser!!
                    val uid = userInfo.uid
                    // The project must carry access data; a null here throws instead of emitting.
                    val access = localState.mapper.access!!
                    val projectPermissions = permissionsForRole(uid, access)
                    ResourceState.Success(projectPermissions)
                }
                is ResourceState.Failure.ApiResultError -> localState
                else -> throw IllegalStateException(unexpected(tag = "this should not happen: ", state = localState))
            }

            downstream.emit(Resource(emit))
        }
    }
}
