package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.checklist.FormInput

/**
 * One form item per input, in list order: a checkbox for a Checkbox input, a text field for the
 * other kinds, nothing for an empty input. An edit of the input at index i calls setValue(i, value).
 */
@Composable
fun GroupedInputs(inputComponents: List<FormInput>, setValue: (Int, String) -> Unit) {
    Column {
        inputComponents.forEachIndexed { index, input ->
            when (input) {
                is FormInput.Checkbox -> SwitchItem(input.label, input.value) { setValue(index, it) }
                is FormInput.EmptyInput -> Unit
                else -> TextFieldItem(input.label, input.value) { setValue(index, it) }
            }
        }
    }
}
