/*
 * Builds the checklist screen's view state by merging a project's permissions stream with one of
 * its checklist streams. Each upstream Resource is logged through ActionLogger and goes on only
 * when it has data, so Resources without data never reach the view state. combine waits until both
 * streams have produced a value, then pairs the latest of each into a ChecklistAndRolesUpdated
 * event. ChecklistStateEmitter writes that event into the view model. The view model's checklist
 * field is filled only from the first event, while the state is replaced on every event.
 */
package app.checklist4

import app.logging.ActionLogger
import app.firestore.ProjectPermissions
import resource.Resource
import app.resource.Resource as UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectChecklist

class ChecklistLoader(private val viewModel: ChecklistViewModel) {

    // region Loading
    suspend fun load() {
        // Suspends as long as the combined flow runs, so the caller's coroutine decides when
        // loading stops; after the first pair, an update on either stream re-emits with the other
        // stream's latest value.
        combine(
            ChecklistUpstreamCollector(
                upstream = viewModel.dataSource.getProjectAccess(viewModel.arguments.projectId),
                viewModel
            ),
            ChecklistCollector(
                upstream = viewModel.dataSource.projectChecklistFlow(
                    viewModel.arguments.projectId,
                    viewModel.arguments.checklistId
                ),
                viewModel
            )
        ) { roles, checklist -> ChecklistEvent.ChecklistAndRolesUpdated(roles, checklist) }
            .collect(ChecklistStateEmitter(viewModel))
    }

    class ChecklistUpstreamCollector(
        private val upstream: Flow<Resource<ProjectPermissions>>,
        private val viewModel: ChecklistViewModel
    ) : Flow<ProjectPermissions> {
        override suspend fun collect(collector: FlowCollector<ProjectPermissions>) {
            upstream.collect(ChecklistUpstreamFilter(collector, viewModel))
        }


        class ChecklistUpstreamFilter(
            private val downstream: FlowCollector<ProjectPermissions>,
            private val viewModel: ChecklistViewModel
        ) : FlowCollector<Resource<ProjectPermissions>> {
            /**
             * Logs every Resource first, including those without data, then forwards only non-null
             * data; a Resource with null data is dropped, so combine keeps pairing with the last
             * permissions that had data.
             */
            override suspend fun emit(value: Resource<ProjectPermissions>) {
                ActionLogger.logResource(value, viewModel.errorLogger)
                value.data?.let { permissions ->
                    downstream.emit(permissions)
                }
            }
        }


    }

    class ChecklistStateEmitter(
        private val viewModel: ChecklistViewModel
    ) : FlowCollector<ChecklistEvent.ChecklistAndRolesUpdated> {
        override suspend fun emit(value: ChecklistEvent.ChecklistAndRolesUpdated) {
            // Only the first event sets viewModel.checklist; later checklist updates still reach
            // the view state below but leave this field at its first value.
            if (viewModel.checklist == null) {
                viewModel.checklist = value.checklist
            }

            // Every event replaces checklistState with Success, so once both streams have data
            // this collector never moves the state to any other kind.
            viewModel.state.update { oldViewState ->
                oldViewState.copy(
                    checklistState = UiState.Success(
                        ChecklistViewData(
                            perms = value.perms,
                            checklist = ChecklistViewModel.mapChecklist(value.checklist)
                        )
                    )
                )
            }
        }
    }

    class ChecklistCollector(
        private val upstream: Flow<Resource<ProjectChecklist>>,
        private val viewModel: ChecklistViewModel
    ) : Flow<ProjectChecklist> {
        override suspend fun collect(collector: FlowCollector<ProjectChecklist>) {
            upstream.collect(ChecklistFilter(collector, viewModel))
        }

        class ChecklistFilter(
            private val downstream: FlowCollector<ProjectChecklist>,
            private val viewModel: ChecklistViewModel
        ) : FlowCollector<Resource<ProjectChecklist>> {
            override suspend fun emit(value: Resource<ProjectChecklist>) {
                ActionLogger.logResource(value, viewModel.errorLogger)
                value.data?.let { checklist ->
                    downstream.emit(checklist)
                }
            }
        }
    }
    //endregion
}
