package app.members.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * Done on the summary field: the focus leaves the field, the typed text is saved through
 * onTextChange and the flag is cleared.
 */
class DoneActionHandler(
	private val focusManager: FocusManager,
	private val onTextChange: (String) -> Unit,
	private val value: String,
	private val flag: MutableState<Boolean>,
) : (KeyboardActionScope) -> Unit {
	override fun invoke(scope: KeyboardActionScope) {
		focusManager.clearFocus()
		onTextChange(value)
		flag.value = false
	}
}
