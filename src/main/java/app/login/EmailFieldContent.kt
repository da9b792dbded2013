/*
 * Draws a column with a title, a single-line outlined text field and a Next button, all driven by
 * state holders that the caller owns. Typing writes straight into email, while the keyboard's Next
 * action and the button both pass the current text to onValueChange. A lock button in the field
 * flips emailValid, which decides whether the text is masked. loading shows a progress bar and,
 * together with focused, sets the error look.
 */
package app.login

import se.lordevik.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The MutableState fields are shared with the caller, so writes made here reach whoever created
 * them, and changes made elsewhere recompose this content.
 */
class EmailFieldContent(
    val onValueChange: (String) -> Unit,
    val email: MutableState<String>,
    val loading: Boolean,
    val focusRequester: FocusRequester,
    val emailValid: MutableState<Boolean>,
    val focused: MutableState<Boolean>,
) {
    /**
     * As an operator, an instance is called like a function, with the Scaffold's padding as its
     * argument.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = 4.dp, start = 16.dp, end = 0.dp, top = 0.dp),
                text = stringResource(R.string.email),
                style = MaterialTheme.typography.titleLarge
            )
            // Keystrokes replace email.value without calling onValueChange, which gets the text
            // only on submit: typing "a@b" and then pressing Next calls onValueChange("a@b"). The
            // field shows its error style whenever loading and focused.value are both false.
            OutlinedTextField(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                .focusRequester(focusRequester),
                value = email.value,
                onValueChange = { email.value = it },
                label = { Text(stringResource(R.string.password)) },
                trailingIcon = {
                    IconButton(onClick = { emailValid.value = !emailValid.value }) {
                        // A null description marks the icon as decorative for accessibility
                        // services.
                        Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                    }
                },
                supportingText = {
                    if (loading) {
                        // Sits in the supporting-text slot and appears only while loading is true.
                        LinearProgressIndicator()
                    }
                },
                isError = !loading && !focused.value,
                // The entered text is shown in plain form only while emailValid is set
                visualTransformation = if (emailValid.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onValueChange(email.value) }),
                singleLine = true)
            // Submits the same way as the keyboard's Next action.
            Button(
                onClick = { onValueChange(email.value) },
                modifier = Modifier.padding(8.dp)
            ) {
                Text(stringResource(R.string.next))
            }
        }
    }
}
