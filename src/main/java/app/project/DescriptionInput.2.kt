/*
 * Renders a scrollable prompt with a single-line text field and a right-aligned button, both
 * handing the typed text to onNext. The text lives in saveable local state, so the caller only
 * sees it when the user advances, through either the keyboard's Next action or the button. Both
 * paths refuse empty text: the keyboard action checks it, and the button is disabled.
 */
package app.project

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
    onNext: (String) -> Unit
) {
    // Created once and attached to the field below, so the launched effect can move focus to it.
    val focusRequester = remember { FocusRequester() }
    Column(Modifier.verticalScroll(rememberScrollState()).withPadding()) {
        Text(description)
        Spacer(Modifier.height(16.dp))
        // rememberSaveable keeps typed text across configuration changes; it always starts empty,
        // not from description.
        val state = rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = ProjectFormLambdas.titleLambda,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = {
                    if (state.value.isNotEmpty()) {
                        onNext(state.value)
                    }
                }
            ),
            singleLine = true
        )
        // TopEnd alignment inside a full-width Box pushes the button to the right edge below the
        // field.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            Button(
                onClick = { onNext(state.value) },
                enabled = state.value.isNotEmpty(),
                content = ProjectFormLambdas.buttonLambda
            )
        }
    }
    // Focus the text field once when the input first appears
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
