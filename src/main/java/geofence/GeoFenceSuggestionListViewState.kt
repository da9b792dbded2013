/*
 * Holds the screen's geofence suggestions wrapped in a Resource loading state.
 */
package geofence

import app.resource.Resource

internal data class GeoFenceSuggestionListViewState(
    val fenceEvents: Resource<List<GeoSuggestion>>
)
