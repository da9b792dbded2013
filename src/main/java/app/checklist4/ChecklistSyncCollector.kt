/*
 * Keeps two Compose states in step with a project's permissions and one of its checklists. The
 * permissions and checklist Resource streams are each logged, and only Resources whose value() is
 * non-null go on. combine then pairs the latest permissions with the latest checklist into a
 * CheckListDataBE. ViewStateEmitter turns each pair into a fresh CheckList snapshot and rebuilds
 * the input item list from that snapshot's checklist. collectChecklist suspends while the streams
 * run, so it needs a coroutine that lives as long as updates are wanted.
 */
package app.checklist4

import androidx.compose.runtime.MutableState
import app.checklist.args.ChecklistArgs
import app.logging.ActionLogger
import app.firestore.ProjectPermissions
import app.logging.ErrorLogger
import resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import se.lordevik.entities.ProjectChecklist

class ChecklistSyncCollector(
    private val dataSource: ProjectDataSource,
    private val arguments: ChecklistArgs.Arguments,
    private val errorLogger: ErrorLogger,
    private val snapshotState: MutableState<CheckList?>,
    private val itemsState: MutableState<ImmutableList<NewCheckList>>

) {

    /**
     * Nothing reaches the states until both streams have produced a value; after that, a new
     * checklist revision is paired with the permissions already seen, and vice versa.
     */
    suspend fun collectChecklist() {
        combine(
            UpstreamCollector(
                upstream = dataSource.getProjectAccess(arguments.projectId),
                errorLogger = errorLogger
            ),
            ChecklistFlowCollector(
                upstream = dataSource.projectChecklistFlow(
                    arguments.projectId,
                    arguments.checklistId
                ),
                errorLogger = errorLogger
            )
        ) { permissions, checklist -> CheckListDataBE(permissions, checklist) }
            .collect(ViewStateEmitter(snapshotState, itemsState))
    }

    class UpstreamCollector(
        private val upstream: Flow<Resource<ProjectPermissions>>,
        private val errorLogger: ErrorLogger
    ) : Flow<ProjectPermissions> {
        override suspend fun collect(collector: FlowCollector<ProjectPermissions>) {
            upstream.collect(FilteringCollector(collector, errorLogger = errorLogger))
        }


        class FilteringCollector(
            private val downstream: FlowCollector<ProjectPermissions>,
            private val errorLogger: ErrorLogger
        ) : FlowCollector<Resource<ProjectPermissions>> {
            /**
             * Each Resource is logged even when value() yields null; such a Resource is skipped,
             * so combine keeps the previous permissions.
             */
            override suspend fun emit(value: Resource<ProjectPermissions>) {
                ActionLogger.logResource(value, errorLogger)
                value.value()?.let { permissions ->
                    downstream.emit(permissions)
                }
            }
        }


    }

    class ViewStateEmitter(
        private val state: MutableState<CheckList?>,
        private val itemsState: MutableState<ImmutableList<NewCheckList>>
    ) : FlowCollector<CheckListDataBE> {
        override suspend fun emit(value: CheckListDataBE) {
            // The snapshot is replaced on every emission rather than kept from the first one, so
            // snapshotState holds the latest checklist and roles.
            state.value = CheckList(
                latestCheckList = value.checklist,
                latestRoles = value.perms
            )

            // Items are regenerated from the snapshot just written, so the previous itemsState
            // list is replaced whenever either upstream emits.
            itemsState.value =
                state.value!!.latestCheckList.createInputItems().toImmutableList()

        }


    }

    class ChecklistFlowCollector(
        private val upstream: Flow<Resource<ProjectChecklist>>,
        private val errorLogger: ErrorLogger
    ) : Flow<ProjectChecklist> {

        override suspend fun collect(collector: FlowCollector<ProjectChecklist>) {
            upstream.collect(ChecklistFilteringCollector(collector, errorLogger))
        }

        class ChecklistFilteringCollector(
            private val downstream: FlowCollector<ProjectChecklist>,
            private val errorLogger: ErrorLogger
        ) : FlowCollector<Resource<ProjectChecklist>> {
            override suspend fun emit(value: Resource<ProjectChecklist>) {
                ActionLogger.logResource(value, errorLogger)
                value.value()?.let { checklist ->
                    downstream.emit(checklist)
                }
            }
        }

    }
}
