/*
 * Defines the closed set of checklist screen events: whole-list save, change, add and discard,
 * plus per-entry edits, deletions and updates addressed by input id.
 */
package app.checklist4

sealed class ChecklistAction {
    data object OnSave : ChecklistAction()
    data object OnChanges : ChecklistAction()
    data object OnAdd : ChecklistAction()

    data class OnValueChange(val onValueChange: String, val label: String, val inputId: Int) : ChecklistAction()
    data class OnDelete(val inputId: Int) : ChecklistAction()
    data class OnUpdate(val checkValue: String?, val inputId: Int) : ChecklistAction()
    /**
     * The target index comes before the source index here, so construct it with care.
     */
    data class ReOrder(val to: Int, val from: Int) : ChecklistAction()

    data object Discard : ChecklistAction()
}
