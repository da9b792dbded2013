/*
 * Stores the chosen PlaceComponents in the state, so composables that read it recompose with the
 * new value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import se.lordevik.entities.PlaceComponents

class PlaceComponentsSetter(private val state: MutableState<PlaceComponents?>) : (PlaceComponents) -> Unit {
    override fun invoke(it: PlaceComponents) {
        state.value = it
    }
}
