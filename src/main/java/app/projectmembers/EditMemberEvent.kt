package app.projectmembers

/**
 * Events that are reduced into an [EditMemberViewState].
 */
sealed class EditMemberEvent {
    /**
     * Carries the project, the current user's permissions and the member to show.
     */
    class MemberEdited(val editMemberViewData: EditMemberViewData): EditMemberEvent()
    object Dismissed: EditMemberEvent()
}
