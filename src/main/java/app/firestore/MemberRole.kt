package app.firestore

/** The role AddProjectMemberJob gives a user it adds to a project; its name is the stored role. */
enum class MemberRole {
    Member,
}
