/*
 * Pairs a fence's project id with the text shown for it in a generic list row.
 */
package app.geofence

import app.drawer.GenericListItemData

data class GeoFenceListItem constructor(
    val projectId: String,
    val genericListItemData: GenericListItemData,
)
