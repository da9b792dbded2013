/*
 * Passes the raw text to place.setZip with no parsing, trimming or clamping, and forwards the
 * result to onPlaceChange.
 */
package app.compose

import se.lordevik.entities.PlaceComponents

class ZipInputListener(private val onPlaceChange: (PlaceComponents) -> Unit, private val place: PlaceComponents) : (String) -> Unit {
    override fun invoke(text: String) {
        val updated = place.setZip(text)
        onPlaceChange(updated)
    }
}
