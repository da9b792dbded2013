/*
 * Defines fixed permission sets for the viewer, editor and owner roles. It picks one of them by
 * looking up a role code in a table the caller passes in.
 */
package app.firestore

object Roles {
    val VIEWER = ProjectPermissions(
        canAddImage = false,
        canDeleteImage = false,
        canCreateChecklist = false,
        canDeleteChecklist = false,
        canInvite = false,
        canRemoveMember = false,
        canAssign = false
    )

    /**
     * Editors differ from owners only in that they cannot delete checklists.
     */
    val EDITOR = ProjectPermissions(
        canAddImage = true,
        canDeleteImage = true,
        canCreateChecklist = true,
        canDeleteChecklist = false,
        canInvite = true,
        canRemoveMember = true,
        canAssign = true
    )

    val OWNER = ProjectPermissions(
        canAddImage = true,
        canDeleteImage = true,
        canCreateChecklist = true,
        canDeleteChecklist = true,
        canInvite = true,
        canRemoveMember = true,
        canAssign = true
    )

    fun permissionsForRole(
        roleCode: String,
        roleCodes: Map<String, String>
    ): ProjectPermissions {
        // Throws if roleCode is absent from roleCodes, because the !! fails. Also throws if the
        // code maps to any name other than viewer, editor or owner.
        return when (val role = roleCodes[roleCode]!!) {
            "viewer" -> VIEWER
            "editor" -> EDITOR
            "owner" -> OWNER
            else -> error("unknown role $role")
        }
    }
}
