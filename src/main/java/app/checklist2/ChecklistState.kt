/*
 * Screen states; only Loaded carries data, the saved checklist text.
 */
package app.checklist2

sealed class ChecklistState {
    data object Error : ChecklistState()
    data object Init : ChecklistState()
    data object Loading : ChecklistState()
    data class Loaded(val savingChecklist: String) : ChecklistState()
}
