package geofence

import app.viewstate.Resource

/**
 * One type carries the empty and loaded states of the suggestion list.
 */
internal data class GeoFenceSuggestionListViewState(
    val fenceEvents: Resource<List<GeoSuggestion>>
)
