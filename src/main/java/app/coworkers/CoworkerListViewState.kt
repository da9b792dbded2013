/*
 * Screen state wrapping the coworker list, starting as Resource.Empty.
 */
package app.coworkers

import app.resource.Resource

data class CoworkerListViewState(
    val companies: Resource<Collection<CoworkerMember>> = Resource.Empty()
)
