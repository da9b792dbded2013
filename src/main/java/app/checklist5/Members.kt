/*
 * Pairs all members of a project with those chosen as assignees.
 */
package app.checklist5

import kotlinx.collections.immutable.PersistentList
import se.lordevik.entities.ProjectMember

data class Members(
    val projectMembers: PersistentList<ProjectMember>,
    val assigneeMembers: PersistentList<ProjectMember>
)
