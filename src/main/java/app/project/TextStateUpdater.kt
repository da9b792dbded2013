/*
 * A reusable onValueChange callback that writes each new text into the given state.
 */
package app.project

import androidx.compose.runtime.MutableState

class TextStateUpdater(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
