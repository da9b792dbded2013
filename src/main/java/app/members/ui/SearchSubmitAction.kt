/*
 * On a keyboard action, clears the focused flag and calls focusController.p(false). It then
 * submits the query value fixed when this action was constructed.
 */
package app.members.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class SearchSubmitAction(
    val focusController: q0.k_2,
    val onSubmit: (String) -> Unit,
    val query: String,
    val focused: MutableState<Boolean>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focused.value = false
        focusController.p(false)
        onSubmit(query)
    }
}
