package app.projectmembers

import loadstate.LoadState

/**
 * Starts with no title and an Idle load state.
 */
data class EditMemberViewState(
    val title: String? = null,
    val rolesWithMember: LoadState<EditMemberViewData> = LoadState.Idle(),
)
