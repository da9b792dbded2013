/*
 * Immutable display row for one logged geofence event, holding its id, transaction code and
 * list-item data.
 */
package app.geofence2

import app.drawer.GenericListItemData

data class GeoFenceLogEventView(
   val eventId: String,
   val transaction: Int,
   val genericListItemData: GenericListItemData
) {
   companion object
}
