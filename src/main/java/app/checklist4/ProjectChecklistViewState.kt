/*
 * Holds the checklist's loading state, which starts as Resource.Empty by default.
 */
package app.checklist4

import app.resource.Resource

data class ProjectChecklistViewState(
    val checklistState: Resource<ChecklistViewData> = Resource.Empty(),
)
