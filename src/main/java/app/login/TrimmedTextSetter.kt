/*
 * Stores each new text value with leading and trailing whitespace removed, e.g. " a b " becomes "a
 * b".
 */
package app.login

import androidx.compose.runtime.MutableState

class TrimmedTextSetter(
    val state: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        state.value = p1.trim()
    }
}
