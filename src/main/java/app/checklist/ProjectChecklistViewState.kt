/*
 * Holds the checklist load state for the view, starting as an empty resource.
 */
package app.checklist

import app.firestore.RolesWithData
import app.resource.Resource

data class ProjectChecklistViewState(val checklistState: Resource<RolesWithData<List<ProjectChecklistViewData>>> = Resource.Empty())
