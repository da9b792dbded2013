/*
 * Applies a stream of checklist editing actions to shared Compose state. collect() passes every
 * action from the source flow to a new ChecklistActionHandler, which handles them one at a time in
 * arrival order. Each edit copies the item list in itemsState into a mutable list, changes it and
 * publishes a new immutable list, so observers see a replaced value rather than an in-place
 * mutation. Save turns the current items into one ChecklistItem, submits it through the repository
 * and reports progress and outcome in saveState. Delete, add, discard and a successful save also
 * log analytics events.
 */
package app.checklist4

import androidx.compose.runtime.MutableState
import tracking.EventTracker
import app.analytics2.ChecklistEditEvent
import app.analytics2.NameOnlyEvent
import app.checklist.args.ChecklistArgs
import app.checklist4.ChecklistAction.Discard
import app.checklist4.ChecklistAction.OnAdd
import app.checklist4.ChecklistAction.OnChanges
import app.checklist4.ChecklistAction.OnDelete
import app.checklist4.ChecklistAction.OnSave
import app.checklist4.ChecklistAction.OnUpdate
import app.checklist4.ChecklistAction.OnValueChange
import app.checklist4.ChecklistAction.ReOrder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import java.util.UUID

/**
 * The MutableState objects are shared with the handler, so anything the handler writes shows up
 * wherever these same states are read.
 */
class ChecklistActionCollector(
        private val source: Flow<ChecklistAction>,
        private val projectArgs: ChecklistArgs.Arguments,
        private val repository: ProjectDataSource,
        private val eventLogger: EventTracker,
        private val checklistState: MutableState<CheckList?>,
        private val saveState: MutableState<SyncState>,
        private val itemsState: MutableState<ImmutableList<NewCheckList>>,
) {
    /**
     * Suspends until the source flow completes or the calling coroutine is cancelled. Each call
     * builds a new handler, but every handler writes the same state objects.
     */
    suspend fun collect() {
        source.collect(
                ChecklistActionHandler(
                        projectArgs,
                        repository,
                        eventLogger,
                        checklistState,
                        saveState,
                        itemsState,
                )
        )
    }

    class ChecklistActionHandler(
            private val projectArgs: ChecklistArgs.Arguments,
            private val repository: ProjectDataSource,
            private val eventLogger: EventTracker,
            private val checklistState: MutableState<CheckList?>,
            private val saveState: MutableState<SyncState>,
            private val itemsState: MutableState<ImmutableList<NewCheckList>>,
    ) : FlowCollector<ChecklistAction> {
        /**
         * Indices come straight from the action and are not range-checked here, so an out-of-range
         * inputId, from or to makes the list operation throw and ends the collection.
         */
        override suspend fun emit(action: ChecklistAction) {
            when (action) {
                is OnDelete -> {
                    eventLogger.track(
                            ChecklistEditEvent(
                                    "Delete",
                            )
                    )
                    val mutInputs = itemsState.value.toMutableList()
                    // Removing by position shifts later items down: deleting index 1 from [a, b,
                    // c] leaves [a, c]. Later actions must therefore use the new indices.
                    mutInputs.removeAt(action.inputId)
                    val items = mutInputs.toImmutableList()
                    itemsState.value = items
                }
                OnAdd -> {
                    eventLogger.track(
                            ChecklistEditEvent(
                                    "Add",
                            )
                    )

                    val newItems = itemsState.value.toMutableList()
                    // A new row gets a fresh random UUID, an empty label and the text "false" as
                    // its input, and it is appended at the end.
                    newItems.add(
                            NewCheckList(
                                    id = UUID.randomUUID(),
                                    input = "false",
                                    label = "",
                            )
                    )
                    itemsState.value = newItems.toImmutableList()
                }
                is OnValueChange -> {
                    val mutInputs = itemsState.value.toMutableList()
                    val oldItem = mutInputs[action.inputId]
                    // copy keeps the row's id and input and replaces only the label.
                    val newItem =
                            oldItem.copy(
                                    label = action.onValueChange,
                            )
                    mutInputs[action.inputId] = newItem
                    val items = mutInputs.toImmutableList()
                    itemsState.value = items
                }
                is OnUpdate -> {
                    val mutInputs = itemsState.value.toMutableList()
                    val oldItem = mutInputs[action.inputId]
                    val newItem =
                            oldItem.copy(
                                    input = action.checkValue!!,
                            )
                    mutInputs[action.inputId] = newItem
                    val items = mutInputs.toImmutableList()
                    itemsState.value = items
                }
                OnChanges -> {
                    // do nothing
                }
                is ReOrder -> {
                    val mutInputs = itemsState.value.toMutableList()
                    // The target index refers to the list after removal. For example, from=0 and
                    // to=2 on [a, b, c] first gives [b, c], then [b, c, a].
                    val item = mutInputs.removeAt(action.from)
                    mutInputs.add(action.to, item)
                    val items = mutInputs.toImmutableList()
                    itemsState.value = items
                }
                OnSave -> {
                    val latestItem = checklistState.value?.latestCheckList
                    // With no loaded checklist, save returns before saveState is touched, so it
                    // keeps its previous value.
                    if (latestItem == null) return
                    // Set before the suspending submit so observers can show progress while it
                    // runs.
                    saveState.value = SyncState.Updating.INSTANCE
                    val inputs =
                            itemsState.value.map {
                                // Only label and input come from the edited row, and the row id is
                                // dropped. Every entry is saved as a required "Checkbox" with an
                                // empty hint.
                                InputComponents(
                                        label = it.label,
                                        hint = "",
                                        type = "Checkbox",
                                        input = it.input,
                                        required = true
                                )
                            }
                    // Replaces all existing checklistItems with a single ChecklistItem that holds
                    // every input. Nothing suspends between the null check above and this read.
                    val checklist =
                            checklistState.value!!.latestCheckList.copy(
                                    checklistItems =
                                            mutableListOf(
                                                    ChecklistItem(
                                                            inputComponents = inputs,
                                                    )
                                            )
                            )
                    // The project id is passed as the stageId, and a null result counts as a
                    // failed save.
                    val saved =
                            submitChecklist(
                                    checklist,
                                    stageId = projectArgs.projectId,
                                    dataSource = repository
                            )
                    // Only a non-null result logs the save event and ends in Updated. Otherwise
                    // the state becomes Error and nothing is logged.
                    saveState.value =
                            if (saved != null) {
                                eventLogger.track(
                                        NameOnlyEvent("checklist-save"),
                                )
                                SyncState.Updated.INSTANCE
                            } else {
                                SyncState.Error.INSTANCE
                            }
                }
                Discard -> {
                    // Discard only logs. It leaves itemsState, checklistState and saveState
                    // unchanged.
                    eventLogger.track(
                            NameOnlyEvent(
                                    "checklist-discard",
                            )
                    )
                    return
                }
            }
        }
    }
}
