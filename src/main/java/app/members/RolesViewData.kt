/*
 * Groups a project with its permissions and members; the permissions decide whether the invite
 * button appears.
 */
package app.members

import app.firestore.ProjectPermissions
import se.lordevik.entities.Project

data class RolesViewData(val project: Project, val projectPermissions: ProjectPermissions, val members: List<Member>)
