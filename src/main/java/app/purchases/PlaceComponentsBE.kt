/*
 * Serializable description of a place: its id, name, address components, a GeoPointBE location and
 * a geofence radius.
 */
package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding accepts input with any of these keys
 * missing.
 */
@Serializable
@SerialName("se.eldalia.repositories.user.PlaceComponentsBE")
data class PlaceComponentsBE(
    val placeId: String? = null,
    val placeName: String? = null,
    val placeAddressComponents: List<AddressComponentItemBE>? = null,
    val placeGeoPoint: GeoPointBE? = null,
    val placeGeoFenceRadius: Double? = null,
)
