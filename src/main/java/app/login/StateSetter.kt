/*
 * Writes every received string into the state unchanged, without trimming.
 */
package app.login

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        state.value = p1
    }
}
