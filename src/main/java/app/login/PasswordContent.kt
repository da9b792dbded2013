/*
 * Renders a login-style form inside the caller's padding: a title, a faded subtitle, one outlined
 * text field and a full-width button. The field's text comes from passwordState, and the button's
 * enabled flag comes from passwordVisible, so any write to those two MutableState objects triggers
 * recomposition here. The keyboard's send key and the button click each go through a remembered
 * action object built from the same state and onPasswordChange. Both input paths therefore work on
 * one shared set of state.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Constructor fields carry every input, so an instance can be called like a composable function
 * that takes only the padding it must respect.
 */
class PasswordContent(
    private val modifier: Modifier,
    private val onPasswordChange: (String) -> Unit,
    private val session: q0.k_2,
    private val passwordState: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val messages: ViewStateHolder,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's modifier comes first in the chain, so its settings wrap the fill and
        // padding added here.
        Column(modifier = modifier.fillMaxSize().padding(paddingValues)) {
            Text(
                text = stringResource(2131886340),
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // The secondary text is drawn at 70% opacity with 12 dp padding on every side, while
            // the title is indented only at the start.
            Text(
                text = stringResource(2131886339),
                modifier = Modifier.padding(12.dp).alpha(0.7f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The value is read on each recomposition, so a new value written to passwordState
            // shows up in the field on the next frame.
            val value = passwordState.value
            // Invoked by the keyboard's "send" action
            val sendAction = remember(onPasswordChange) {
                // Keyed only on onPasswordChange, so one instance survives recompositions until
                // that callback changes; both state objects are the ones captured at construction.
                KeyboardSubmitAction3(onPasswordChange, passwordVisible, passwordState)
            }
            // Remembered without keys, so the setter stays bound to the passwordState present at
            // first composition.
            val textStateSetter = remember { TextStateSetter2(passwordState) }
            // A controlled field: the displayed text is always value, edits reach state only
            // through textStateSetter, and the Send IME action fires sendAction.
            OutlinedTextField(
                value = value,
                onValueChange = textStateSetter,
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp),
                label = ComposableSingletons.textLambda,
                placeholder = ComposableSingletons.secondaryTextLambda,
                supportingText = { TitleTextContent(messages = messages) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = sendAction),
            )
            // This reads the same passwordVisible instance that was handed to the keyboard action,
            // so both see one flag.
            val enabled = passwordVisible.value
            // Rebuilt when session or onPasswordChange changes; passwordState stays the instance
            // captured at construction.
            val submitClick = remember(session, onPasswordChange) {
                SearchSubmitAction(passwordState, onPasswordChange, session)
            }
            // Clicks are ignored while enabled is false; the label comes from a shared composable
            // lambda.
            Button(
                onClick = submitClick,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                enabled = enabled,
                content = ComposableSingletons.retryLabelLambda,
            )
        }
    }
}
