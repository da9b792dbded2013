/*
 * Keeps the view state's event list in step with the project's event stream.
 * ProjectResultCollector logs and unwraps the repository Resources, ProjectEventMapper turns them
 * into compact view data, and the result is reduced into viewState.
 */
package app.projects

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RolesSyncLambda(private val viewModel: ProjectViewModel2) : suspend (CoroutineScope) -> Unit {
    class RolesStateCollector(private val viewModel: ProjectViewModel2) : FlowCollector<List<ProjectEventCompactViewData>> {
        override suspend fun emit(value: List<ProjectEventCompactViewData>) {
            // Only the first two events are kept: five mapped events yield two, and an empty list
            // stays empty.
            viewModel.viewState.update { current ->
                viewModel.reduce(current, ProjectEvent2.EventsUpdated(value.take(2).toPersistentList()))
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.projectRepository.eventListFlow(viewModel.projectId)
        val mapper = ProjectEventMapper(RolesStateCollector(viewModel))
        val collectorWithScope = ProjectResultCollector(delegate = mapper, scope = viewModel)
        flow.collect(collectorWithScope)
    }
}
