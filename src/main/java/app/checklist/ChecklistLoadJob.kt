/*
 * Loads a project's permissions and checklists from the owner's repository and turns them into the
 * owner's checklist view state. run wraps two repository flows in ChecklistFlow and
 * ChecklistsFlow, which log every resource and pass on only its non-null data. combine pairs their
 * latest values through ChecklistZip, and ViewStateUpdater stores each pair on the owner and maps
 * it into a ProjectChecklistViewState with per-checklist progress counts. The owner is shared
 * mutable state: its checklists field and checklistState are both written on every combined
 * emission.
 */
package app.checklist

import app.chat.data.withErrorReporter
import app.logging.ActionLogger
import app.logging.ErrorLogger
import app.firestore.ProjectPermissions
import app.firestore.RolesWithData
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import se.lordevik.entities.ProjectChecklist

internal class ChecklistLoadJob(
    private val owner: ChecklistViewModel,
    private val errorLogger: ErrorLogger
) {

    /**
     * Suspends for as long as the combined flow runs, returning only when both upstream flows
     * complete or the calling coroutine is cancelled.
     */
    suspend fun run() {
        // Read once per run, so the same project id feeds both repository queries below.
        val projectId = owner.projectIdArg

        val projectPermissions =
            owner.repository.projectAccess(projectId.projectId).withErrorReporter(errorLogger)
        val projectPermissionsFlow = ChecklistFlow(projectPermissions, errorLogger)

        val projectChecklists =
            owner.repository.projectData(projectId.projectId).withErrorReporter(errorLogger)
        val projectChecklistsFlow = ChecklistsFlow(projectChecklists, errorLogger)

        val collector = ViewStateUpdater(owner)
        // combine emits nothing until each side has produced at least one value, then emits again
        // on every new value from either side, paired with the latest value of the other.
        combine(projectPermissionsFlow, projectChecklistsFlow, ChecklistZip()::zip)
            .collect(collector)
    }

    /**
     * Holds no state; one instance is created per run and only its zip reference is passed to
     * combine.
     */
    private class ChecklistZip {
        suspend fun zip(
            project: ProjectPermissions, checklists: List<ProjectChecklist>
        ): RolesWithData<List<ProjectChecklist>> {
            return RolesWithData(project, checklists)
        }
    }

    /**
     * Rebuilds the owner's view state from scratch for each combined pair rather than merging it
     * with earlier state.
     */
    private class ViewStateUpdater(private val owner: ChecklistViewModel) :
        FlowCollector<RolesWithData<List<ProjectChecklist>>> {
        override suspend fun emit(
            projectChecklistRoles: RolesWithData<List<ProjectChecklist>>
        ) {
            // The raw pair is kept on the owner alongside the mapped view state written below.
            owner.checklists = projectChecklistRoles
            // The lambda ignores the previous state and returns a full replacement wrapped in
            // Resource.Success.
            owner.checklistState.update {
                // The pair is wrapped in a ChecklistUpdated event, and the roles and data used
                // below are read back from that event's checklist property.
                val checklistRoles =
                    ChecklistEvent.ChecklistUpdated(projectChecklistRoles).checklist
                val roles = checklistRoles.perms

                ProjectChecklistViewState(Resource.Success(RolesWithData(roles,
                                                                         checklistRoles.data.map { checklist ->
                                                                             val allChecklistItems =
                                                                                 checklist.checklistItems?.map {
                                                                                     // Null item lists and null input lists become empty
                                                                                     // lists, and null name, text, type, label or hint
                                                                                     // values pass through the string templates as the
                                                                                     // text "null". A missing input becomes an empty
                                                                                     // string and a missing required flag becomes true,
                                                                                     // so an input counts toward progress unless it is
                                                                                     // explicitly marked optional.
                                                                                     ChecklistItemViewData(
                                                                                         name = "${it.name}",
                                                                                         text = "${it.text}",
                                                                                         inputComponents = it.inputComponents?.map { comp ->
                                                                                             FormInput.create(
                                                                                                 "${comp.type}",
                                                                                                 "${comp.label}",
                                                                                                 "${comp.hint}",
                                                                                                 comp.input
                                                                                                     ?: "",
                                                                                                 comp.required
                                                                                                     ?: true
                                                                                             )
                                                                                         }
                                                                                             ?: listOf())
                                                                                 }
                                                                                     ?: listOf()

                                                                             // Inputs from every item are flattened, so progress
                                                                             // is counted per input across the whole checklist,
                                                                             // not per item.
                                                                             val allChecklistInputs =
                                                                                 allChecklistItems.flatMap { it.inputComponents }
                                                                             val mandatoryInputs =
                                                                                 allChecklistInputs.filter { it.required }
                                                                             // A required input counts as completed once it differs from its default
                                                                             val completedInputs =
                                                                                 mandatoryInputs.filter { it.value != it.defaultValue }

                                                                             val required =
                                                                                 mandatoryInputs.size
                                                                             val completed =
                                                                                 completedInputs.size

                                                                             // Example: 4 required inputs with 3 changed from
                                                                             // their defaults gives 3f / 4 = 0.75. With no
                                                                             // required inputs this is 0f / 0, which yields NaN.
                                                                             val progressValue =
                                                                                 completed.toFloat() / required

                                                                             // documentId is asserted non-null, so a checklist
                                                                             // without one throws and ends the collection. A null
                                                                             // locked flag is treated as unlocked.
                                                                             ProjectChecklistViewData(
                                                                                 checklistId = checklist.documentId!!,
                                                                                 locked = checklist.locked
                                                                                     ?: false,
                                                                                 "${checklist.title}",
                                                                                 "${checklist.text}",
                                                                                 totalItems = required.toFloat(),
                                                                                 completedItems = completed.toFloat(),
                                                                                 progress = progressValue,
                                                                                 checklistItems = allChecklistItems
                                                                             )
                                                                         })))
            }
        }
    }

    /**
     * Adapts an untyped resource stream to a stream of permissions. It is a cold flow, so each
     * collect starts a new collection of upstream.
     */
    class ChecklistFlow(
        private val upstream: Flow<resource.Resource<Any?>>,
        private val errorLogger: ErrorLogger
    ) : Flow<ProjectPermissions> {
        override suspend fun collect(collector: FlowCollector<ProjectPermissions>) {
            upstream.collect(ChecklistFlowCollector(collector, errorLogger))
        }

        private class ChecklistFlowCollector(
            private val downstream: FlowCollector<ProjectPermissions>,
            private val errorLogger: ErrorLogger
        ) : FlowCollector<resource.Resource<Any?>> {
            override suspend fun emit(value: resource.Resource<Any?>) {
                // Every resource is logged before filtering, including ones whose data is null.
                ActionLogger.logResource(value, errorLogger)
                // Resources without data are dropped, so downstream receives only loaded values.
                // Data of any other type fails the cast with a ClassCastException that ends the
                // flow.
                value.data?.let { downstream.emit(it as ProjectPermissions) }
            }
        }
    }

    /**
     * Has the same adapter shape as ChecklistFlow, but emits the list of checklists.
     */
    class ChecklistsFlow(
        private val upstream: Flow<resource.Resource<Any?>>,
        private val errorLogger: ErrorLogger
    ) : Flow<List<ProjectChecklist>> {
        override suspend fun collect(collector: FlowCollector<List<ProjectChecklist>>) {
            upstream.collect(ChecklistsFlowCollector(collector, errorLogger))
        }

        private class ChecklistsFlowCollector(
            private val downstream: FlowCollector<List<ProjectChecklist>>,
            private val errorLogger: ErrorLogger
        ) : FlowCollector<resource.Resource<Any?>> {
            override suspend fun emit(value: resource.Resource<Any?>) {
                ActionLogger.logResource(value, errorLogger)
                value.data?.let {
                    // The cast checks only that the data is a List. Element types are erased, so a
                    // wrong element type surfaces later, when items are read as ProjectChecklist.
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(it as List<ProjectChecklist>)
                }
            }
        }
    }
}
