/*
 * Callback that writes each new string into the given Compose state.
 */
package app.login

import androidx.compose.runtime.MutableState

class TextStateSetter2(
    private val state: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        state.value = it
    }
}
