package app.geofence

import app.resource.Resource

/**
 * The fence list screen's state: the fences as list rows, Empty until the first load.
 */
data class GeoFenceListViewState(val fences: Resource<List<GeoFenceListItem>>)
