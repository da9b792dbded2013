/*
 * Callback that writes each new email text into the held state.
 */
package customeredit

import androidx.compose.runtime.MutableState

class EmailUpdater(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
