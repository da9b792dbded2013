/*
 * Provides one text field whose text the caller owns: each edit goes to onValueChange, and the
 * field shows only the state passed back in. Clearing the text and handling the keyboard's Done
 * key are both left to the caller's callbacks.
 */
@file:JvmName("ClearComposables")

package app.channels

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field labelled with the string [labelRes]; its trailing button calls [onClear], and the
 * keyboard's action key runs [onImeAction].
 */
@Composable
fun ClearTextField(
    onValueChange: (TextFieldValue) -> Unit,
    state: TextFieldValue,
    enabled: Boolean,
    onImeAction: KeyboardActionScope.() -> Unit,
    labelRes: Int,
    onClear: () -> Unit,
) {
    // The keyboard shows Done as its action key, and onImeAction runs only for that action; the
    // clear button is always present, even when the field is empty or disabled.
    TextField(
        value = state,
        onValueChange = onValueChange,
        enabled = enabled,
        label = { Text(stringResource(labelRes)) },
        trailingIcon = { IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = "Clear") } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onImeAction),
    )
}
