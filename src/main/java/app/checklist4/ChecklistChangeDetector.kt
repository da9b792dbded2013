/*
 * Decides whether the edited items differ from the loaded checklist and writes the verdict to
 * validationState as DetectedChanges. Both sides are reduced to input/label pairs, so ids and
 * other fields never count as changes. Nothing happens while checklistState is null.
 */
package app.checklist4

import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

import androidx.compose.runtime.MutableState

class ChecklistChangeDetector(
    private val checklistState: MutableState<CheckList?>,
    private val itemsState: MutableState<ImmutableList<NewCheckList>>,
    private val validationState: MutableState<SyncState>,
) {
    fun detectChanges() {
        if (checklistState.value != null) {
            val changedInputs =
                itemsState.value.map {
                    CheckForChanges(
                        input = it.input,
                        label = it.label,
                    )
                }
            val listWithOldValues =
                checklistState.value!!.latestCheckList.createInputItems().map {
                    CheckForChanges(
                        input = it.input,
                        label = it.label,
                    )
                }

            // A set gives constant-time membership tests for the filter below and also collapses
            // duplicate old pairs.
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
            // This is true when the two lists differ element by element, so order matters here
            // even though it does not for the set test.
            val diffMatch = changedInputs != listWithOldValues

            // A Timber tag applies only to the next log call, so each tag is set right before its
            // own log line.
            Timber.tag("changes")
            Timber.d(diff.toString() + ", " + sizeMatch)

            Timber.tag("checkChanges")
            Timber.d(itemsState.value.toString())

            val weHaveChanges = diff.isNotEmpty()

            // "No changes" needs all three conditions. Old [A, B] and new [B, A] give an empty
            // diff and equal sizes, but the lists differ in order, so the result is
            // DetectedChanges(true). Old [A, A] and new [A] fail on size and also report true.
            if ((!weHaveChanges) && sizeMatch && !diffMatch) {
                validationState.value = SyncState.DetectedChanges(false)
            } else {
                validationState.value = SyncState.DetectedChanges(true)
            }
        }
    }
}
