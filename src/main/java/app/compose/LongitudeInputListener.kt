/*
 * Turns typed text into a longitude clamped to [-180, 180] and sends the updated place to
 * onPlaceChange. A comma counts as a decimal point, so "3,25" gives 3.25. Empty or unparseable
 * text gives 0.0, and "200" becomes 180.0.
 */
package app.compose

import se.lordevik.entities.PlaceComponents

class LongitudeInputListener(private val onPlaceChange: (PlaceComponents) -> Unit, private val place: PlaceComponents) : (String) -> Unit {
    override fun invoke(text: String) {
        val longitudestr = text.replace(",", ".").toDoubleOrNull() ?: 0.0
        val longitude = if (longitudestr < -180.0) -180.0 else longitudestr
        val longitude2 = if (longitude > 180.0) 180.0 else longitude
        val updated = place.setLongitude(longitude2)
        onPlaceChange(updated)
    }
}
