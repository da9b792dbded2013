/*
 * Loads the checklist being edited once, when the view model starts. The repository's stream of
 * resource states is turned into a stream of bare checklists: each state is logged, and only
 * states carrying a value pass on. The first such checklist becomes the saved baseline and is then
 * reduced into the view state.
 */
package app.checklist.ui

import resource.Resource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectChecklist

class ChecklistLoader(private val viewModel: ProjectEditChecklistViewModel) {
    suspend fun load() {
        val repository = viewModel.repository
        val routeArgs = viewModel.routeArgs
        val checklistFlow = repository.observeChecklist(projectId = routeArgs.projectId, checklistId = routeArgs.checklistId)
        val flow = ChecklistFlow(checklistFlow, viewModel)
        // first() suspends until a state with data arrives and then stops collecting, so later
        // repository updates do not reach the editor through this path.
        val firstChecklist = flow.first()
        // Set before reducing, so the first reduce compares the checklist with itself and reports
        // no changes.
        viewModel.savedChecklist = firstChecklist
        val checklist = viewModel.savedChecklist
        if (checklist != null) {
            viewModel.viewState.update {
                viewModel.reduceViewState(it, ChecklistChanged(checklist))
            }
        }
    }

    class ChecklistFlow(private val source: Flow<Resource<ProjectChecklist>>, private val viewModel: ProjectEditChecklistViewModel) : Flow<ProjectChecklist> {
        override suspend fun collect(collector: FlowCollector<ProjectChecklist>) {
            val checklistCollector = ChecklistCollector(collector, viewModel)
            source.collect(checklistCollector)
        }

        class ChecklistCollector(private val collector: FlowCollector<ProjectChecklist>, private val viewModel: ProjectEditChecklistViewModel) : FlowCollector<Resource<ProjectChecklist>> {
            override suspend fun emit(resourceState: Resource<ProjectChecklist>) {
                // Every state is logged, including ones without data that are then dropped.
                ActionLogger.logResource(resourceState, viewModel.errorLogger)
                val data = resourceState.value()
                if (data != null) {
                    collector.emit(data)
                }
            }
        }
    }
}
