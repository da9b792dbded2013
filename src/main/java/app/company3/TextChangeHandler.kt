/*
 * Writes each edited text value into the name state.
 */
package app.company3

import androidx.compose.runtime.MutableState

internal class TextChangeHandler(
    private val nameState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(name: String) {
        nameState.value = name
    }
}
