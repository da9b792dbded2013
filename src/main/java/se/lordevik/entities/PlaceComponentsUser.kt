/*
 * Holds the same place fields as PlaceComponents, except that the coordinates are a map of Double
 * values.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class PlaceComponentsUser(
     val placeId: String? = null,
     val placeName: String? = null,
     val placeAddressComponents: List<AddressComponentItem>? = null,
     val placeGeoPoint: Map<String, Double>? = null,
     val placeGeoFenceRadius: Double? = null,
)
