/*
 * Drives the checklist editor for the project checklist named by the saved route arguments. On
 * creation it launches ChecklistLoader, which sets savedChecklist and the first view state. Later
 * edits go through setChecklist or onMove, and each one rebuilds the state with reduceViewState.
 * The reducer adds a blank checkbox row when no empty-labelled input is left and computes
 * hasChanges against savedChecklist. saveChecklist strips blank inputs, creates or updates the
 * checklist, and on success moves the baseline to what was stored.
 */
package app.checklist.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.analytics2.NameOnlyEvent
import resource.ResourceState
import app.checklist.ChecklistInputType
import app.checklist.args.ChecklistArgs
import app.logging.ErrorLogger
import app.resource.Resource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import se.lordevik.entities.ProjectChecklist

class ProjectEditChecklistViewModel(val errorLogger: ErrorLogger,
    savedStateHandle: SavedStateHandle,
    val tracker: EventTracker,
    val repository: ProjectRepository): ViewModel() {
    /**
     * Baseline for hasChanges: the checklist last loaded or successfully stored. While it is null,
     * any checklist counts as changed.
     */
    var savedChecklist: ProjectChecklist? = null
    val routeArgs: ChecklistArgs.Arguments

    val viewState = MutableStateFlow(ProjectEditChecklistViewState())

    init {
        // Both route arguments must be present; a missing one makes !! throw while the view model
        // is built.
        val projectId = savedStateHandle.get<String>("projectId")!!
        val checklistId = savedStateHandle.get<String>("checklistId")!!
        routeArgs = ChecklistArgs.Arguments(projectId, checklistId)
        viewModelScope.launch {
            ChecklistLoader(viewModel = this@ProjectEditChecklistViewModel).load()
        }
    }

    /**
     * Builds the next view state from a changed checklist. Besides its arguments it reads
     * savedChecklist, so the same input gives a different hasChanges once the baseline moves.
     */
    fun reduceViewState(
        oldViewState: ProjectEditChecklistViewState,
        action: ChecklistChanged,
    ): ProjectEditChecklistViewState {
        val checklist = action.checklist

        // Counts inputs whose label is the empty string; a null label is not counted. Items with
        // inputs labelled "Name" and "" give 1, so no row is appended.
        val emptyInputs = checklist.checklistItems?.flatMap{ it -> it.inputComponents ?: listOf() }?.filter { it.label?.isEmpty() == true }?.size ?: 0
        // Append a blank checkbox item when no input is left with an empty label
        val isEmpty = emptyInputs == 0
        val checklistItems: ProjectChecklist
        if (isEmpty) {
            val items: MutableList<ChecklistItem> = checklist.checklistItems?.toMutableList() ?: ArrayList()
            items.add(ChecklistItem.create(text = "", name = "", inputs = listOf(
                InputComponents(
                    "",
                    "",
                    ChecklistInputType.Checkbox.wireName,
                    "false",
                    true))))
            // hasChanges uses the incoming checklist, not this copy, so the appended row never
            // counts as a change.
            checklistItems = checklist.copy(checklistItems = items)
        } else {
            checklistItems = checklist
        }
        // hasChanges compares the incoming checklist and the saved one with blank inputs dropped.
        return oldViewState.copy(
            checklistState = Resource.Success(
                ChecklistHolder(
                    checklist = checklistItems,
                    hasChanges = withoutBlankInputs(checklist) != withoutBlankInputs(savedChecklist))))
    }

    /**
     * Returns the checklist shown in the editor, including any appended blank row; null for every
     * state but Success.
     */
    fun currentChecklist(): ProjectChecklist? {
        val resourceState = viewState.value.checklistState
        val checklist: ProjectChecklist? = when (resourceState) {
            is Resource.Empty -> null
            is Resource.Loading -> null
            is Resource.Success -> resourceState.data.checklist
            is Resource.Error -> null
        }
        return checklist
    }

    /**
     * update may run the reducer more than once until its compare-and-set wins, so the reducer
     * must have no side effects.
     */
    fun setChecklist(checklist: ProjectChecklist) {
        viewState.update {
            reduceViewState(it, ChecklistChanged(checklist))
        }
    }

    /**
     * Drops inputs with a null or empty label, then any item left without inputs: with inputs
     * labelled "A", "" and null, only "A" stays. Returns the document id on success, passes an
     * ApiResultError back as it came, and throws IllegalStateException for any other state.
     */
    suspend fun saveChecklist(checklist: ProjectChecklist): resource.Resource<String> {
        val validItems: List<ChecklistItem>? = checklist.checklistItems?.mapNotNull { item: ChecklistItem ->
            val validInputs = item.inputComponents?.filter { it.label.isNullOrEmpty().not() }
            val validItem = item.copy(inputComponents = validInputs)
            if ((validItem.inputComponents?.size ?: 0) > 0) validItem else null
        }
        val validChecklist = checklist.copy(checklistItems = validItems?.toMutableList())

        // Reducing again may append a new blank row to the shown checklist. savedChecklist is set
        // only once the repository call succeeds.
        viewState.value = reduceViewState(viewState.value, ChecklistChanged(validChecklist))

        // A checklist without a documentId has never been stored, so it is created; otherwise it
        // is updated.
        val isExisting = validChecklist.documentId != null
        if (!isExisting) {
            // Create new checklist
            tracker.track(NameOnlyEvent("checklist-create"))
            val newChecklist = repository.addChecklist(projectId = routeArgs.projectId, checklist = validChecklist)
            val result = newChecklist.state()
            return when (result) {
                is ResourceState.Success -> {
                    markSaved(validChecklist)
                    // The id comes from the created document, since validChecklist has none.
                    ResourceState.Success(result.value.id)
                }
                is ResourceState.Failure.ApiResultError -> result
                else -> throw IllegalStateException("this should not happen: $result")
            }
        }
        else {
            // Update existing checklist
            tracker.track(NameOnlyEvent("checklist-save"))
            val existingChecklist = repository.updateChecklist(projectId = routeArgs.projectId, validChecklist)
            val result = existingChecklist.state()
            return when (result) {
                is ResourceState.Success -> {
                    markSaved(validChecklist)
                    ResourceState.Success(validChecklist.documentId!!)
                }
                is ResourceState.Failure.ApiResultError -> result
                else -> throw IllegalStateException("this should not happen: $result")
            }
        }
    }
    /**
     * Moves a checklist item between two positions of the editor's list. The title is the list's
     * first row, so the item at index i is at position i + 1; the title itself does not move.
     */
    fun onMove(from: Int, to: Int) {
        val checklist = currentChecklist() ?: return
        // Position 0 is the title row, which neither moves nor takes a dropped item.
        if (from == 0 || to == 0) return
        val items = checklist.checklistItems?.toMutableList() ?: return
        // The insert index counts in the list after removal. Moving from 1 to 3 in [a, b, c] gives
        // [b, c, a], so a lands at position 3. An index past the list throws
        // IndexOutOfBoundsException.
        items.add(to - 1, items.removeAt(from - 1))
        setChecklist(checklist.copy(checklistItems = items))
    }

    /**
     * Applies the same filter as saveChecklist, so checklists that differ only in blank rows or
     * blank inputs compare equal.
     */
    private fun withoutBlankInputs(checklist: ProjectChecklist?): ProjectChecklist? =
        checklist?.copy(checklistItems = checklist.checklistItems?.mapNotNull { item: ChecklistItem ->
            val validInputs = item.inputComponents?.filter { it.label.isNullOrEmpty().not() }
            if ((validInputs?.size ?: 0) > 0) item.copy(inputComponents = validInputs) else null
        }?.toMutableList())

    /**
     * Moves the baseline, then reduces the shown checklist again so hasChanges is recomputed
     * against the new baseline.
     */
    private fun markSaved(checklist: ProjectChecklist) {
        savedChecklist = checklist
        currentChecklist()?.let { setChecklist(it) }
    }
}
