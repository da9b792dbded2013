package app.checklist4

import androidx.compose.runtime.MutableState
import app.analytics.EventTracker
import app.analytics.events.ChecklistDiscardEvent
import app.analytics2.ChecklistEditEvent
import app.analytics.events.ChecklistSaveEvent
import app.checklist.args.ChecklistEditorArgs
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import java.util.UUID

/**
 * Applies checklist editor actions to the shared Compose states, handling each action in the order
 * the source emits it.
 */
class ChecklistActionCollector(
        private val source: Flow<ChecklistAction>,
        private val projectArgs: ChecklistEditorArgs.Arguments,
        private val repository: ProjectDataSource,
        private val eventLogger: EventTracker,
        private val checklistState: MutableState<CheckListSnapshot?>,
        private val saveState: MutableState<SyncState>,
        private val itemsState: MutableState<u9.c_2<NewChecklistItem>>,
) {
    /**
     * Suspends until the source flow completes.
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
            private val projectArgs: ChecklistEditorArgs.Arguments,
            private val repository: ProjectDataSource,
            private val eventLogger: EventTracker,
            private val checklistState: MutableState<CheckListSnapshot?>,
            private val saveState: MutableState<SyncState>,
            private val itemsState: MutableState<u9.c_2<NewChecklistItem>>,
    ) : FlowCollector<ChecklistAction> {
        override suspend fun emit(action: ChecklistAction) {
            when (action) {
                is OnDelete -> {
                    eventLogger.track(
                            ChecklistEditEvent(
                                    name = "Delete",
                            )
                    )
                    // Every branch builds a new list and assigns it, never mutating in place, so
                    // state observers see a new value. inputId is a list position, not the item's
                    // UUID, and an out-of-range position throws.
                    val mutInputs = itemsState.value.toMutableList()
                    mutInputs.removeAt(action.inputId)
                    val items = u9.a_2.b(mutInputs)
                    itemsState.value = items
                }
                OnAdd -> {
                    eventLogger.track(
                            ChecklistEditEvent(
                                    name = "Add",
                            )
                    )

                    // A new item starts unchecked ("false") with an empty label and a random UUID.
                    val newItems = itemsState.value.toMutableList()
                    newItems.add(
                            NewChecklistItem(
                                    id = UUID.randomUUID(),
                                    inputText = "false",
                                    label = "",
                            )
                    )
                    itemsState.value = u9.a_2.b(newItems)
                }
                is OnValueChange -> {
                    val mutInputs = itemsState.value.toMutableList()
                    val oldItem = mutInputs[action.inputId]
                    val newItem =
                            oldItem.copy(
                                    label = action.onValueChange,
                            )
                    mutInputs[action.inputId] = newItem
                    val items = u9.a_2.b(mutInputs)
                    itemsState.value = items
                }
                is OnUpdate -> {
                    val mutInputs = itemsState.value.toMutableList()
                    val oldItem = mutInputs[action.inputId]
                    // checkValue must be non-null here or this throws.
                    val newItem =
                            oldItem.copy(
                                    inputText = action.checkValue!!,
                            )
                    mutInputs[action.inputId] = newItem
                    val items = u9.a_2.b(mutInputs)
                    itemsState.value = items
                }
                OnChanges -> {
                    // do nothing
                }
                is ReOrder -> {
                    // `to` indexes the list after removal: moving 0 to 2 in [A, B, C] gives [B, C]
                    // then [B, C, A].
                    val mutInputs = itemsState.value.toMutableList()
                    val item = mutInputs.removeAt(action.from)
                    mutInputs.add(action.to, item)
                    val items = u9.a_2.b(mutInputs)
                    itemsState.value = items
                }
                OnSave -> {
                    val latestItem = checklistState.value?.latestCheckList
                    // Without a loaded snapshot nothing is saved and the save state is left
                    // unchanged.
                    if (latestItem == null) return
                    saveState.value = SyncState.UpdatingState
                    val inputs =
                            itemsState.value.map {
                                InputComponents(
                                        inputText = it.label,
                                        inputHelp = "",
                                        inputType = "Checkbox",
                                        isChecked = it.inputText,
                                        hasInputExist = true
                                )
                            }
                    // All inputs go into one ChecklistItem, replacing whatever items the snapshot
                    // held.
                    val checklist =
                            checklistState.value!!.latestCheckList.copy(
                                    items =
                                            listOf(
                                                    ChecklistItem(
                                                            inputs = inputs,
                                                    )
                                            )
                            )
                    val saved =
                            submitChecklist(
                                    checklist,
                                    projectId = projectArgs.projectId,
                                    repository = repository
                            )
                    // The save event is tracked only when the submit reports success.
                    saveState.value =
                            if (saved) {
                                eventLogger.track(
                                        ChecklistSaveEvent(name = "checklist-save"),
                                )
                                SyncState.UpdatedState
                            } else {
                                SyncState.ErrorState
                            }
                }
                OnDiscard -> {
                    eventLogger.track(
                            ChecklistDiscardEvent(
                                    name = "checklist-discard",
                            )
                    )
                    // Discard only logs the event; item and save states are left as they are.
                    return
                }
            }
        }
    }
}
