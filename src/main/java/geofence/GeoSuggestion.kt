/*
 * One suggested visit: the entry, optional dwell and exit events, its list row, and the entry and
 * exit times.
 */
package geofence

import app.drawer.GenericListItemData
import se.lordevik.entities.GeoFenceEvent
import java.util.Date

data class GeoSuggestion(
    val checkIn: GeoFenceEvent,
    val dwell: GeoFenceEvent?,
    val checkOut: GeoFenceEvent,
    val genericListItemData: GenericListItemData,
    val from: Date,
    val to: Date
)
