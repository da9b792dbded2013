/*
 * Serializable latitude and longitude pair under a fixed serial name; both coordinates default to
 * 0.0 when absent.
 */
package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.eldalia.repositories.user.GeoPointBE")
data class GeoPointBE(
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
)
