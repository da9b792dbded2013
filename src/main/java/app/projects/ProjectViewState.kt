/*
 * Immutable snapshot of the project screen: four independent Resource slots for project, events,
 * photos and checklists, each replaced separately through copy.
 */
package app.projects

import app.resource.Resource
import app.checklist.ProjectChecklistViewData
import app.firestore.RolesWithData
import kotlinx.collections.immutable.ImmutableList

data class ProjectViewState(
    val projectState: Resource<ProjectViewLoadedData>,
    val eventsCompatState: Resource<ImmutableList<ProjectEventCompactViewData>>,
    val photosCompactState: Resource<ImmutableList<ListPhotoCompact>>,
    val checklistCompactState: Resource<RolesWithData<ImmutableList<ProjectChecklistViewData>>>
)
