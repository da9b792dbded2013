/*
 * On any focus change, this makes the item the active one and reloads its label into the shared
 * edit buffer.
 */
package app.checklist4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import java.util.UUID

class FocusChangeHandler(
	private val item: NewCheckList,
	private val textState: MutableState<String>,
	private val focusState: MutableState<Boolean>,
	private val activeIdState: MutableState<UUID>,
) : (FocusState) -> Unit {
	override fun invoke(state: FocusState) {
		// This runs on focus loss as well as gain, so the buffer is reset either way.
		textState.value = item.label
		focusState.value = state.isFocused
		activeIdState.value = item.id
	}
}
