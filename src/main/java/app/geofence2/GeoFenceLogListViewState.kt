/*
 * Screen state carrying the geofence log rows wrapped in a Resource.
 */
package app.geofence2

import app.resource.Resource

data class GeoFenceLogListViewState(val fenceEvents: Resource<List<GeoFenceLogEventView>>)
