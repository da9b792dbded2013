package app.projectmembers

import app.resource.Resource

/**
 * Starts with no title and an Empty resource.
 */
data class EditMemberViewState(
    val title: String? = null,
    val rolesWithMember: Resource<EditMemberViewData> = Resource.Empty(),
)
