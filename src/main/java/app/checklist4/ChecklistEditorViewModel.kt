package app.checklist4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.checklist.args.ChecklistArgs2
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as DefaultErrorLogger
import app.sync.ProjectRepository as DefaultProjectRepository
import app.sync.ProjectRepository
import tracking.EventTracker
import app.viewmodel.EventViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow

class ChecklistEditorViewModel(
    errorReporter: DefaultErrorLogger,
    private val savedStateHandle: SavedStateHandle,
    private val tracker: EventTracker,
    repository: DefaultProjectRepository,
) : EventViewModel<ChecklistEditorEvent, ChecklistState>() {

    private val repository: ProjectRepository = repository
    private val errorReporter: ErrorLogger = errorReporter

    @Composable
    override fun render(events: Flow<ChecklistEditorEvent>): ChecklistState {
        val projectArgs = ChecklistArgs2.fromSavedStateHandle(savedStateHandle)

        var checklist by remember { mutableStateOf<EditableChecklist?>(null) }
        var newCheckList by remember { mutableStateOf<ImmutableList<ChecklistEntry>>(persistentListOf()) }
        var updateState by remember { mutableStateOf<ChangeState>(ChangeState.Initializing) }

        // Applies the editor's events to the working copy and saves it on request.
        LaunchedEffect(Unit) {
            // Events are handled one at a time. While Save awaits the repository, later events
            // wait until it returns.
            events.collect { event ->
                when (event) {
                    is ChecklistEditorEvent.UpdateItem -> {
                        // event.index must be a valid position in the current working copy, or set
                        // throws.
                        newCheckList = newCheckList.toPersistentList()
                            .set(event.index, newCheckList[event.index].copy(text = event.text))
                    }

                    is ChecklistEditorEvent.CheckItem -> {
                        newCheckList = newCheckList.toPersistentList()
                            .set(event.index, newCheckList[event.index].copy(isChecked = event.checked))
                    }

                    is ChecklistEditorEvent.DeleteItem -> {
                        newCheckList = newCheckList.toPersistentList().removeAt(event.index)
                    }

                    ChecklistEditorEvent.AddItem -> {
                        // Appends a default entry at the end. The screen's focus effect relies on
                        // this growth.
                        newCheckList = newCheckList.toPersistentList().add(ChecklistEntry())
                    }

                    is ChecklistEditorEvent.MoveItem -> {
                        newCheckList = newCheckList.toPersistentList().mutate {
                            // `to` is a position in the list after the removal. For example,
                            // [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A].
                            it.add(event.to, it.removeAt(event.from))
                        }
                    }

                    // This only records the tap. The working copy is not reverted here.
                    ChecklistEditorEvent.Discard -> {
                        tracker.tapEvent("checklist_editor_discard")
                    }

                    ChecklistEditorEvent.Save -> {
                        // Save is ignored until the checklist has loaded.
                        val current = checklist ?: return@collect
                        tracker.tapEvent("checklist_editor_save")
                        // InProgress opens the saving dialog. The try then replaces it with
                        // Updated or Failed.
                        updateState = ChangeState.InProgress
                        updateState = try {
                            repository.updateCheckList(
                                projectArgs.currentProjectId,
                                current.latestCheckList,
                                newCheckList,
                            )
                            ChangeState.Updated
                        } catch (e: Exception) {
                            ChangeState.Failed
                        }
                    }
                }
            }
        }

        // Marks the checklist as modified once the working copy differs from the loaded one.
        LaunchedEffect(newCheckList) {
            val current = checklist ?: return@LaunchedEffect
            // Loading sets newCheckList to equal entries, so this finds no change then. Once
            // Modified is set, it is not cleared here even if the edits return the list to the
            // loaded entries.
            if (newCheckList != current.entries) {
                updateState = ChangeState.Modified
            }
        }

        LaunchedEffect(Unit) {
            try {
                val loaded = repository.fetchProjectChecklist(
                    projectArgs.currentProjectId,
                    projectArgs.checkListId,
                )
                checklist = loaded
                newCheckList = loaded.entries
            } catch (e: Exception) {
                // On failure, checklist stays null, so the state stays Loading.
                errorReporter.report(e)
            }
        }

        return when {

            // Loaded is returned only after a fetch has succeeded.
            checklist != null -> ChecklistState.Loaded(
                checklist!!,
                newCheckList,
                updateState,
            )
            else -> ChecklistState.Loading
        }
    }
}
