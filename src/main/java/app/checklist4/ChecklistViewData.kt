/*
 * Pairs project permissions with the checklist's view data for display.
 */
package app.checklist4

import app.checklist.ProjectChecklistViewData
import app.firestore.ProjectPermissions

data class ChecklistViewData(
    val perms: ProjectPermissions,
    val checklist: ProjectChecklistViewData
)
