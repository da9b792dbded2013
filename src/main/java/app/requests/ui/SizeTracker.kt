package app.requests.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlin.Unit

// Stores the size of the positioned element in the given state.
class SizeTracker(state: MutableState<Size>): (LayoutCoordinates) -> Unit {

    val state2 = state
    override fun invoke(coordinates: LayoutCoordinates): Unit {
        // The size is in pixels. OptionField converts it to dp with the current density before
        // using it as the menu width.
        state2.value = coordinates.size.toSize()
    }

}
