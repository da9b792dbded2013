/*
 * Shows a prompt above a multi-line text field and passes the typed text to onNext, either from
 * the keyboard's Next action or from a button. Both paths pass only non-empty text: the keyboard
 * handler checks for it, and the button is disabled while the field is empty. The field takes
 * focus when the screen first appears.
 */
package app.project

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.drawer.withPadding

@Composable
fun DescriptionInput(
    description: String,
    onNext: (String) -> Unit,
) {
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // effect below uses it.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .withPadding()
    ) {
        Text(text = description)
        Spacer(modifier = Modifier.height(16.dp))
        // rememberSaveable keeps the typed text through configuration changes such as rotation,
        // and it starts empty each time the screen is first shown.
        val state = rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    // Same rule as the button: an empty description is not submitted
                    if (state.value.isNotEmpty()) {
                        onNext(state.value)
                    }
                }
            ),
            maxLines = 5,
            label = { Text(text = "") }
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The button passes the current text without its own check, because enabled already
            // blocks clicks while the text is empty.
            Button(
                onClick = {
                    onNext(state.value)
                },
                enabled = state.value.isNotEmpty()
            ) {
                Text(text = "")
            }
        }
    }

    // The Unit key runs this once when the composable enters composition. By then the
    // focusRequester modifier is attached, so requestFocus can move focus to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
