/*
 * Data for the edit-member screen: the project, its permissions and the member, which may be
 * absent.
 */
package app.projectmembers

import app.firestore.ProjectPermissions
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectMember

data class EditMemberViewData(
    val project: Project,
    val projectPermissions: ProjectPermissions,
    val member: ProjectMember?,
)
