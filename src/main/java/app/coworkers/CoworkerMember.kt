/*
 * Display model of one coworker row, including whether the invite is pending.
 */
package app.coworkers

data class CoworkerMember(
    val documentId: String,
    val role: String,
    val displayName: String,
    val picture: String?,
    val email: String?,
    val userId: String?,
    val isPendingInvite: Boolean
)
