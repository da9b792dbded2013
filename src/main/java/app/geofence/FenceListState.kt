/*
 * Sealed UI state whose only case here carries a mapped fence list.
 */
package app.geofence

internal sealed class FenceListState {

    data class FencesListUpdated(val fences: List<GeoFenceListItem>): FenceListState()
}
