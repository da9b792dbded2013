package app.members

import roles.ProjectViewModel
import app.ui.SavedStateStore

/** Passes the route of the clicked member's role to [pathCallback]. */
class RolePathCallback(
    val pathCallback: SavedStateStore,
    val project: ProjectViewModel
) : (Member) -> Unit {
    /**
     * Builds projects/<projectId>/roles/<documentId> and stores it with setKey. Placeholders are
     * replaced literally, without encoding.
     */
    override fun invoke(role: Member) {
        pathCallback.setKey(
            "projects/{projectId}/roles/{roleId}".replace("{projectId}", project.projectId)
                .replace("{roleId}", role.documentId)
        )
    }
}
