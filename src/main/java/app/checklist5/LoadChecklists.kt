/*
 * Keeps two Compose states in step with the checklist flow of one project. load() collects
 * checklistsFlow(projectId) through an ActionCollector built with the handler. On each emitted
 * list it rebuilds the unchecked-box list from every checklist in order, then publishes the whole
 * list of checklists to selectedChecklistState.
 */
package app.checklist5

import androidx.compose.runtime.MutableState
import app.checklist4.ChecklistViewModel
import app.logging.ErrorLogger
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Collects the project's checklists into [selectedChecklistState] and adds
 * their unchecked boxes to [checklistsState].
 */
class LoadChecklists(
    private val repository: ProjectDataSource,
    private val projectId: String,
    private val handler: ErrorLogger,
    private val checklistsState: MutableState<PersistentList<CheckboxItem>>,
    private val selectedChecklistState: MutableState<PersistentList<ProjectChecklist>>,
) {
    /**
     * Suspends for as long as the flow is collected, and each emission replaces both states, so
     * the latest emission wins.
     */
    suspend fun load() {
        repository
            .checklistsFlow(projectId)
            .collect(
                ActionCollector(
                    FlowCollector<List<ProjectChecklist>> {
                        // Clearing first keeps boxes from the previous emission out of this one.
                        checklistsState.value = checklistsState.value.clear()
                        it.forEach { checklist ->
                            val m = ChecklistViewModel.mapChecklist(checklist)

                            // Each box keeps its item index i and input index i2, so the first
                            // input of the second item gets (1, 0). toBoolean reads only "true",
                            // in any letter case, as checked, so a value such as "yes" stays in
                            // the list as unchecked.
                            val uncheckedBoxes = m.checklistItems
                                .mapIndexed { i, item ->
                                    item.inputComponents
                                        .mapIndexed { i2, input ->
                                            CheckboxItem(
                                                input.label,
                                                m.checklistId,
                                                input.value.toBoolean(),
                                                i,
                                                i2,
                                            )
                                        }
                                }
                                .flatten()
                                .filter { !it.currentValue }
                            // Appends to the current list rather than replacing it, so entries
                            // from earlier checklists of this emission stay.
                            checklistsState.value = checklistsState.value.toMutableList().apply {
                                addAll(uncheckedBoxes)
                            }.toPersistentList()
                        }
                        // This is set only after the boxes of every checklist have been appended.
                        selectedChecklistState.value = it.toPersistentList()
                    },
                    handler,
                ),
            )
    }
}
