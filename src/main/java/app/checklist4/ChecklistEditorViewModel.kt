/*
 * Builds the editor's state inside a composable render function. It reads the project and
 * checklist ids from saved state and keeps the loaded checklist, a working copy of its entries and
 * a sync status as remembered state. Three effects fill and change that state: one loads and
 * refreshes the checklist, one applies incoming actions and saves, and one rechecks for changes
 * whenever the working copy changes. The result is Loading until the checklist arrives, and Loaded
 * with the copy and the status after that.
 */
package app.checklist4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import app.checklist.args.ChecklistArgs
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as DefaultErrorLogger
import app.sync.ProjectRepository as DefaultProjectRepository
import app.sync.ProjectRepository
import tracking.EventTracker
import app.viewmodel.EventViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

class ChecklistEditorViewModel(
    errorReporter: DefaultErrorLogger,
    private val savedStateHandle: SavedStateHandle,
    private val tracker: EventTracker,
    repository: DefaultProjectRepository,
) : EventViewModel<ChecklistAction, ChecklistState>() {

    /**
     * The constructor's parameter type is this same class under an import alias.
     */
    private val repository: ProjectRepository = repository
    /**
     * It is stored as ErrorLogger, so the ErrorReporter argument must be assignable to that type.
     */
    private val errorReporter: ErrorLogger = errorReporter

    @Composable
    override fun render(events: Flow<ChecklistAction>): ChecklistState {
        // Both ids are read with !!, so render throws if either key is missing from the saved
        // state handle.
        val projectArgs = ChecklistArgs.Arguments(
            savedStateHandle.get<String>("projectId")!!,
            savedStateHandle.get<String>("checklistId")!!,
        )

        // A null value here means the checklist has not loaded yet.
        val checklist = remember { mutableStateOf<CheckList?>(null) }
        val newCheckList = remember { mutableStateOf<ImmutableList<NewCheckList>>(persistentListOf()) }
        // The three values are shared by the effects below. The working copy starts empty and the
        // status starts as Initializing.
        val updateState = remember { mutableStateOf<SyncState>(SyncState.Initializing.INSTANCE) }

        // Loads the checklist with the project's permissions and keeps both up to date.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this collector starts once and is not restarted by recomposition.
            ChecklistSyncCollector(repository, projectArgs, errorReporter, checklist, newCheckList).collectChecklist()
        }

        // Applies the editor's actions to the working copy and saves it on request.
        LaunchedEffect(Unit) {
            ChecklistActionCollector(events, projectArgs, repository, tracker, checklist, updateState, newCheckList).collect()
        }

        // Marks whether the working copy differs from the loaded checklist.
        LaunchedEffect(newCheckList.value) {
            // Each new working-copy list cancels the running check and starts another against the
            // current checklist.
            ChecklistChangeDetector(checklist, newCheckList, updateState).detectChanges()
        }

        // Loaded is returned only after the checklist has loaded.
        val current = checklist.value
        return when {
            current != null -> ChecklistState.Loaded(
                current,
                newCheckList.value,
                updateState.value,
            )
            else -> ChecklistState.Loading
        }
    }
}
