package app.checklist4

import kotlinx.collections.immutable.PersistentList

/**
 * Loading carries no data. Only Loaded holds the checklist and update state.
 */
sealed class ChecklistState {
    data object Loading : ChecklistState()

    data class Loaded(
        val checklist: CheckListSnapshot,
        val newCheckList: PersistentList<ChecklistEntry>,
        val updateCheckListState: UpdateCheckListState
    ) : ChecklistState()
}
