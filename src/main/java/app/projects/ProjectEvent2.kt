/*
 * A sealed set of project updates: the project with its members, fresh event summaries, checklist
 * data with roles, new photos, and no-change and reset signals.
 */
package app.projects

import app.firestore.RolesWithData
import kotlinx.collections.immutable.PersistentList
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectImage
import se.lordevik.entities.ProjectMember

sealed class ProjectEvent2 {
    /**
     * ProjectLoaded and PhotosUpdated are plain classes, so they compare by identity, unlike the
     * data-class cases.
     */
    class ProjectLoaded(
        val project: Project,
        val roles: PersistentList<ProjectMember>
    ) : ProjectEvent2()

    data class EventsUpdated(
        val checklist: PersistentList<ProjectEventCompactViewData>
    ) : ProjectEvent2()

    data class ChecklistUpdated(
        val checklist: RolesWithData<PersistentList<ProjectChecklist>>
    ) : ProjectEvent2()

    class PhotosUpdated(
        val photos: PersistentList<ProjectImage>,
    ) : ProjectEvent2()

    object NoChanges : ProjectEvent2()
    object Reset : ProjectEvent2()
}
