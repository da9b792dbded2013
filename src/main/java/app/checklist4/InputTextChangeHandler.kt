/*
 * Keeps the raw typed text in the shared buffer so the field shows it exactly, and reports the
 * trimmed text with its label and index.
 */
package app.checklist4

import androidx.compose.runtime.MutableState

class InputTextChangeHandler(
	private val onChange: (String, String, Int) -> Unit,
	private val item: NewCheckList,
	private val index: Int,
	private val textState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(change: String) {
		textState.value = change
		onChange(change.trim(), item.label, index)
	}
}
