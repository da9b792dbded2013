/*
 * Keeps the view model's state in step with a project's permissions and checklists. Each
 * repository flow gets the error reporter and is then wrapped in a source that logs every Resource
 * and passes on only non-null data, so a Resource without data never reaches the state. The two
 * plain streams are combined into RolesWithData, and each pairing is folded into viewState through
 * reduce as a ChecklistUpdated event.
 */
package app.projects

import app.chat.data.withErrorReporter
import app.firestore.ProjectPermissions
import app.firestore.RolesWithData
import app.logging.ActionLogger
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectChecklist

class ProjectDataLoader(private val viewModel: ProjectViewModel2) : suspend (CoroutineScope) -> Unit {

    /**
     * Logs each permissions Resource, then emits its data only when it is non-null, so downstream
     * sees plain values.
     */
    private class ProjectFlowSource(val upstream: Flow<Resource<ProjectPermissions>>, val viewModel: ProjectViewModel2) : Flow<ProjectPermissions> {
        override suspend fun collect(collector: FlowCollector<ProjectPermissions>) {
            val c = object : FlowCollector<Resource<ProjectPermissions>> {
                override suspend fun emit(value: Resource<ProjectPermissions>) {
                    ActionLogger.logResource(value, viewModel.checklistRepository)
                    value.data?.let { collector.emit(it) }
                }
            }
            upstream.collect(c)
        }
    }

    /**
     * Applies the same logging and null filtering as ProjectFlowSource to the checklist list.
     */
    private class ChecklistFlowSource(val upstream: Flow<Resource<List<ProjectChecklist>>>, val viewModel: ProjectViewModel2) : Flow<List<ProjectChecklist>> {
        override suspend fun collect(collector: FlowCollector<List<ProjectChecklist>>) {
            val c = object : FlowCollector<Resource<List<ProjectChecklist>>> {
                override suspend fun emit(value: Resource<List<ProjectChecklist>>) {
                    ActionLogger.logResource(value, viewModel.checklistRepository)
                    value.data?.let { collector.emit(it) }
                }
            }
            upstream.collect(c)
        }
    }

    private class ChecklistStateCollector(private val viewModel: ProjectViewModel2) : FlowCollector<RolesWithData<PersistentList<ProjectChecklist>>> {
        override suspend fun emit(value: RolesWithData<PersistentList<ProjectChecklist>>) {
            // update retries the lambda if viewState changed in the meantime, so reduce may run
            // more than once for a single emission.
            viewModel.viewState.update { current ->
                viewModel.reduce(current, ProjectEvent2.ChecklistUpdated(value))
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val projectData = viewModel.projectRepository.accessFlow(viewModel.projectKey.projectId)
        val checklistData = viewModel.projectRepository.checklistsFlow(viewModel.projectKey.projectId)

        val projectDataWrapped = ProjectFlowSource(projectData.withErrorReporter(viewModel.checklistRepository), viewModel)
        val checklistDataWrapped = ChecklistFlowSource(checklistData.withErrorReporter(viewModel.checklistRepository), viewModel)

        // combine waits until both sources have emitted once, then emits again on every new value
        // from either, paired with the other's latest; invoke suspends for as long as this
        // collection runs.
        projectDataWrapped.combine(checklistDataWrapped) { permissions, checklists ->
            RolesWithData(permissions, checklists.toPersistentList())
        }.collect(ChecklistStateCollector(viewModel))
    }
}
