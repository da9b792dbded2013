/*
 * Models the checklist screen as either loading or loaded, with the stored checklist, its editable
 * entries and the sync status.
 */
package app.checklist4

import kotlinx.collections.immutable.ImmutableList

sealed class ChecklistState {
    data object Loading : ChecklistState()

    data class Loaded(
        val checklist: CheckList,
        val newCheckList: ImmutableList<NewCheckList>,
        val updateCheckListState: SyncState
    ) : ChecklistState()
}
