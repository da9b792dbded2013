/*
 * A stateless Material outlined field set up for email input: each keystroke goes to
 * onValueChange, so the caller owns the text.
 */
package app.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * A one-line email field: the keyboard's Next action hands the shown value to onSubmit.
 */
@Composable
fun EmailField(
    value: String,
    enabled: Boolean,
    isError: Boolean = false,
    label: String? = null,
    onValueChange: (String) -> Unit = {},
    onSubmit: (String) -> Unit,
) {
    // The field shows only the value passed in, so typed text appears once the caller feeds it
    // back. onSubmit gets the value of the last composition, and a null label leaves the label
    // slot empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        enabled = enabled,
        label = label?.let { { Text(it) } },
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onSubmit(value) }),
        singleLine = true,
    )
}
