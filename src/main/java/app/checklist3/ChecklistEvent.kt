/*
 * Event type whose only case carries an updated list of checklist templates.
 */
package app.checklist3

sealed class ChecklistEvent {
    data class ChecklistUpdated(val checklists: List<ChecklistTemplate>) : ChecklistEvent()
}
