/*
 * Update messages for geofence event lists; the one case carries the full list of event views.
 */
package app.geofence2

sealed class GeoFenceEventUpdate {

   data class RawFenceEventsListUpdated(val photos: List<GeoFenceLogEventView>) :
      GeoFenceEventUpdate()
}
