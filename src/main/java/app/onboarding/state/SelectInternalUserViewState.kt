/*
 * Holds a project name and a coworker collection, each defaulting to an empty Resource.
 */
package app.onboarding.state

import app.resource.Resource
import app.sync.CompanyCoworker

data class SelectInternalUserViewState(
    val projectName: Resource<String> = Resource.Empty(),
    val users: Resource<Collection<CompanyCoworker>> = Resource.Empty()
)
