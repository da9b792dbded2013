package app.projects

import app.firestore.ProjectPermissions
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectMember

/**
 * The state of the project view when the [project data][project] has been loaded.
 */
data class ProjectViewLoadedData(
    val project: Project,
    val projectPermissions: ProjectPermissions,
    val roles: List<ProjectMember>
)
