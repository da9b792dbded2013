/*
 * Screen state holding title and coworker resources, both starting as Empty.
 */
package app.adduser

import app.sync.CompanyCoworker
import app.resource.Resource

data class AddUserToProjectViewState(
    val title: Resource<String> = Resource.Empty(),
    val users: Resource<Collection<CompanyCoworker>> = Resource.Empty(),
)
