package app.home

import app.resource.Resource

/**
 * Holds the home list as a Resource, which starts as Empty before any data arrives.
 */
data class HomeViewState(
    val homeItems: Resource<List<ListItem>> = Resource.Empty(),
)
