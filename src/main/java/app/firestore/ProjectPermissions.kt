package app.firestore

/**
 * What a member's role allows in a project; Roles holds one for each role.
 */
data class ProjectPermissions(
    val canAddImage: Boolean,
    val canDeleteImage: Boolean,
    val canCreateChecklist: Boolean,
    val canDeleteChecklist: Boolean,
    val canInvite: Boolean,
    val canRemoveMember: Boolean,
    val canAssign: Boolean
)
