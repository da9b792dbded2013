/*
 * Function object that writes newly picked dates into a Compose state holder.
 */
package app.editproject

import androidx.compose.runtime.MutableState

class DatesStateSetter(private val state: MutableState<StartEndDates>) : (StartEndDates) -> Unit {
    override fun invoke(dates: StartEndDates) {
        state.value = dates
    }

}
