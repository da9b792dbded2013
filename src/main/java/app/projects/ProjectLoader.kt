/*
 * Loads a project together with its member list and turns them into view state. invoke combines
 * two repository flows, each first unwrapped by a wrapper that logs every Resource and forwards
 * only non-null data. Every pairing of the latest project and latest members becomes a
 * ProjectAndRoles, which ProjectStateCollector reduces into the view state as ProjectLoaded. An
 * exception from either upstream is logged as a missing project and resets the view state.
 */
package app.projects

import resource.Resource
import kotlinx.collections.immutable.toPersistentList
import app.logging.ActionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectMember

class ProjectLoader(private val viewModel: ProjectViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val repository = viewModel.projectRepository
        // combine emits nothing until both flows have produced a value, then emits again whenever
        // either one does, pairing it with the other's latest value.
        combine(
            ProjectFlow(repository.projectFlow(viewModel.projectKey.projectId)),
            ProjectMembersFlow(repository.imagesFlow(viewModel.projectKey.projectId)),
        ) { project, members ->
            ProjectMembersCombiner().combine(project, members)
        }.catch { throwable ->
            ProjectNotFoundHandler().handle(throwable)
        }.collect(ProjectStateCollector())
    }

    private inner class ProjectMembersCombiner {

        /**
         * Converts the members to a persistent list so the roles held in the state are immutable.
         */
        fun combine(project: Project, members: List<ProjectMember>): ProjectAndRoles {
            return ProjectAndRoles(
                project = project,
                roles = members.toPersistentList()
            )
        }
    }

    private inner class ProjectNotFoundHandler {

        fun handle(throwable: Throwable) {
            // The original throwable is kept as the cause, so the logged error still shows what
            // failed.
            viewModel.checklistRepository.log(RuntimeException("Project not found", throwable))
            viewModel.viewState.update { viewModel.reduce(it, ProjectEvent2.Reset) }
        }
    }

    private inner class ProjectStateCollector : FlowCollector<ProjectAndRoles> {

        override suspend fun emit(value: ProjectAndRoles) {
            viewModel.viewState.update { viewModel.reduce(it, ProjectEvent2.ProjectLoaded(value.project, value.roles)) }
        }
    }

    // Logs each resource and passes on only the data of resources that carry some.
    private inner class ProjectFlow(
        private val upstream: Flow<Resource<Project>>
    ) : Flow<Project> {

        override suspend fun collect(collector: FlowCollector<Project>) {
            upstream.collect(ProjectFlowCollector(collector))
        }

        private inner class ProjectFlowCollector(
            private val downstream: FlowCollector<Project>
        ) : FlowCollector<Resource<Project>> {

            override suspend fun emit(value: Resource<Project>) {
                ActionLogger.logResource(value, viewModel.checklistRepository)
                val data = value.data
                // Null data is logged but dropped; combine then keeps using the last project it
                // received.
                if (data != null) {
                    downstream.emit(data)
                }
            }
        }
    }

    // Logs each resource and passes on only the data of resources that carry some.
    private inner class ProjectMembersFlow(
        private val upstream: Flow<Resource<List<ProjectMember>>>
    ) : Flow<List<ProjectMember>> {

        override suspend fun collect(collector: FlowCollector<List<ProjectMember>>) {
            upstream.collect(ProjectMembersFlowCollector(collector))
        }

        private inner class ProjectMembersFlowCollector(
            private val downstream: FlowCollector<List<ProjectMember>>
        ) : FlowCollector<Resource<List<ProjectMember>>> {

            override suspend fun emit(value: Resource<List<ProjectMember>>) {
                ActionLogger.logResource(value, viewModel.checklistRepository)
                val data = value.data
                // Same rule as for the project: a members resource without data changes nothing,
                // and combine keeps the last member list.
                if (data != null) {
                    downstream.emit(data)
                }
            }
        }
    }
}
