package roles

/**
 * A project member's role, from the role name stored on the member ("owner", "editor", "viewer";
 * any other name is Other).
 */
enum class MemberRole {
    Owner,
    Editor,
    Viewer,
    Other,
}
