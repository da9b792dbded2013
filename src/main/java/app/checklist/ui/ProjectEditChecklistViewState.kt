/*
 * Editor screen state: the checklist resource, Empty until the first load.
 */
package app.checklist.ui

import app.resource.Resource

data class ProjectEditChecklistViewState(
    val checklistState: Resource<ChecklistHolder> = Resource.Empty()
)
