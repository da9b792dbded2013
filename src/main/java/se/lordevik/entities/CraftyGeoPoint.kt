/*
 * Serializable latitude/longitude pair; either value defaults to 0.0 when absent from input.
 */
package se.lordevik.entities

import kotlinx.serialization.Serializable

@Serializable
data class CraftyGeoPoint(val latitude: Double = 0.0, val longitude: Double = 0.0)
