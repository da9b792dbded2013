/*
 * A reusable keyboard action that submits the current text only when it is non-empty.
 */
package app.project

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class KeyboardSubmitIfNotEmpty(
    private val state: MutableState<String>,
    private val onSubmit: (String) -> Unit,
) : (KeyboardActionScope) -> Unit {

    /**
     * The KeyboardActionScope argument is ignored, and an empty value does nothing.
     */
    override fun invoke(scope: KeyboardActionScope) {
        if (state.value.isNotEmpty()) {
            onSubmit(state.value)
        }
    }
}
