/*
 * Turns typed text into a latitude clamped to [-90, 90] and sends the updated place to
 * onPlaceChange. A comma counts as a decimal point, so "12,5" gives 12.5. Empty or unparseable
 * text gives 0.0, and "-95" becomes -90.0.
 */
package app.compose

import se.lordevik.entities.PlaceComponents

class LatitudeInputListener(private val onPlaceChange: (PlaceComponents) -> Unit, private val place: PlaceComponents) : (String) -> Unit {
    override fun invoke(text: String) {
        val latitudestr = text.replace(",", ".").toDoubleOrNull() ?: 0.0
        val latitude = if (latitudestr < -90.0) -90.0 else latitudestr
        val latitude2 = if (latitude > 90.0) 90.0 else latitude
        val updated = place.setLatitude(latitude2)
        onPlaceChange(updated)
    }
}
