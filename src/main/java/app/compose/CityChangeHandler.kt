/*
 * Writes each new text as the held components' city and passes the result to onCityChanged.
 */
package app.compose

import se.lordevik.entities.PlaceComponents

class CityChangeHandler(
    private val onCityChanged: (PlaceComponents) -> Unit,
    private val components: PlaceComponents
) : (String) -> Unit {
    override fun invoke(text: String) {
        onCityChanged(components.setCity(text))
    }
}
