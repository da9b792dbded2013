/*
 * Screen state for the roles list, with an empty title and Resource.Empty roles by default.
 */
package app.members

import app.resource.Resource

data class RolesListViewState(
    val title: String = "",
    val roles: Resource<RolesViewData> = Resource.Empty()
)
