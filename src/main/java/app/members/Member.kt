/*
 * Holds one project member or pending invite, whose picture and userId may be null.
 */
package app.members

import roles.MemberRole

data class Member(
    val documentId: String,
    val role: MemberRole,
    val displayName: String,
    val picture: String?,
    val userId: String?,
    val isPendingInvite: Boolean
)
