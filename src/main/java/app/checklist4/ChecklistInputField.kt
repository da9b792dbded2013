/*
 * Renders one checklist row as a borderless outlined text field. The row shows the shared edit
 * buffer only while it is the active item, and otherwise its stored label. A focus change makes it
 * active and loads its label into the buffer. Each keystroke updates the buffer and reports the
 * trimmed text upward, and the keyboard action either moves down or finishes on the last row.
 */
package app.checklist4

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import java.util.UUID

@Composable
fun ChecklistInputField(
	item: NewCheckList,
	index: Int,
	state: ChecklistState.Loaded,
	focusManager: FocusManager,
	onDone: () -> Unit,
	onChange: (String, String, Int) -> Unit,
	activeIdState: MutableState<UUID>,
	textState: MutableState<String>,
	focusState: MutableState<Boolean>,
) {
	// For example, if activeIdState holds this item's id, the text typed into textState is shown;
	// any other id falls back to item.label.
	val value = activeIdState.value.takeIf { id -> id == item.id }?.run { textState.value } ?: item.label
	// Each handler is remembered against its inputs, so the same instance survives recomposition
	// until one of those keys changes.
	val doneAction = remember(index, state, focusManager, onDone) {
		KeyboardDoneAction(index, state, focusManager, onDone)
	}
	// Borderless field: no container or indicator colour.
	val colors = OutlinedTextFieldDefaults.colors().copy(
		focusedContainerColor = Color.Transparent,
		unfocusedContainerColor = Color.Transparent,
		focusedIndicatorColor = Color.Transparent,
		unfocusedIndicatorColor = Color.Transparent,
	)
	val modifier = Modifier.onFocusChanged(
		remember(item) { FocusChangeHandler(item, textState, focusState, activeIdState) }
	)
	val onValueChange = remember(onChange, item, index) {
		InputTextChangeHandler(onChange, item, index, textState)
	}

	OutlinedTextField(
		value,
		onValueChange,
		modifier,
		keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
		keyboardActions = KeyboardActions(onAny = doneAction),
		colors = colors,
	)
}
