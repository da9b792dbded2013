package app.checklist4

import androidx.compose.runtime.MutableState

class ChecklistChangeDetector(
    private val checklistState: MutableState<CheckListSnapshot?>,
    private val itemsState: MutableState<u9.c_2<NewChecklistItem>>,
    private val validationState: MutableState<SyncState>,
) {
    /**
     * Does nothing until a snapshot is loaded. Items are compared only by inputText and label, so
     * ids are ignored.
     */
    fun detectChanges() {
        if (checklistState.value != null) {
            val changedInputs =
                itemsState.value.map {
                    CheckForChanges(
                        inputText = it.inputText,
                        label = it.label,
                    )
                }
            val listWithOldValues =
                createInputItems(checklistState.value!!.latestCheckList).map {
                    CheckForChanges(
                        inputText = it.inputText,
                        label = it.label,
                    )
                }

            val intersectOfOldAndNew = listWithOldValues.toSet()

            val diff =
                when (intersectOfOldAndNew.isEmpty()) {
                    true ->
                        // no old items to compare against
                        changedInputs.toList()
                    false ->
                        // keep only the items that are not among the old ones
                        changedInputs.filterNot { intersectOfOldAndNew.contains(it) }
                }

            val sizeMatch = changedInputs.size == listWithOldValues.size
            // True when the lists differ, including by order alone.
            val diffMatch = changedInputs != listWithOldValues

            Gc.a_2.a.g("changes")
            Gc.a_2.a.e(diff.toString() + ", " + sizeMatch)

            Gc.a_2.a.g("checkChanges")
            Gc.a_2.a.e(itemsState.value.toString())

            val weHaveChanges = diff.isNotEmpty()

            // Reports no changes only if the lists are equal in content and order: old [A, B]
            // against new [B, A] counts as changed.
            if ((!weHaveChanges) && sizeMatch && !diffMatch) {
                validationState.value = SyncState.Changed(false)
            } else {
                validationState.value = SyncState.Changed(true)
            }
        }
    }
}
