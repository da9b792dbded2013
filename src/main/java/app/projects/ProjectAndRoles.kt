/*
 * Pairs a project with its members as one immutable value.
 */
package app.projects

import kotlinx.collections.immutable.PersistentList
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectMember

data class ProjectAndRoles(
    val project: Project,
    val roles: PersistentList<ProjectMember>
)
