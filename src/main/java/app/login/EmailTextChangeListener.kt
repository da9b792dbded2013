/*
 * Text-change callback that writes each new value into the Compose text state, then passes it to
 * the optional listener when one is given.
 */
package app.login

import androidx.compose.runtime.MutableState

class EmailTextChangeListener(
    private val textState: MutableState<String>,
    private val onValueChange: Function1<String, Unit>?
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        textState.value = it
        if (onValueChange != null) {
            onValueChange.invoke(it)
        }
    }
}
