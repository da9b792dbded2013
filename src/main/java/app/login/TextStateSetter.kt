/*
 * Copies each new text value unchanged into the given Compose state.
 */
package app.login

import androidx.compose.runtime.MutableState

class TextStateSetter(
    val state: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
