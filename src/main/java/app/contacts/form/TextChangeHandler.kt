package app.contacts.form

import androidx.compose.runtime.MutableState

/**
 * Stores each edit as given, with no trimming or validation.
 */
class TextChangeHandler(private val textState: MutableState<String>) : (String) -> Unit {
	override fun invoke(it: String) {
		textState.value = it
	}

}
