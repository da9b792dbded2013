/*
 * Sealed event type whose one case carries updated project checklists wrapped in RolesWithData.
 */
package app.checklist

import app.firestore.RolesWithData
import se.lordevik.entities.ProjectChecklist

sealed class ChecklistEvent {
    data class ChecklistUpdated(val checklist: RolesWithData<List<ProjectChecklist>>) : ChecklistEvent()
}
