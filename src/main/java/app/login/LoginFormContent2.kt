/*
 * Builds a login form body inside the given padding: an optional preview while loading, a title in
 * the error colour, an email field and the rest of the form. Email text and validity live in
 * MutableStates owned by the caller; the field's check writes validity back, and its edits are
 * stored trimmed. Password submission reads the email from state when it fires, so it pairs the
 * latest stored email with the entered password. Every callback passed down is wrapped inside
 * remember, so recompositions hand the same objects on until a key changes.
 */
package app.login

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.login2.EmailField
import app.login2.LoginForm
import androidx.compose.ui.focus.FocusManager

class LoginFormContent2(
    private val modifier: Modifier,
    private val showLoading: Boolean,
    private val title: String,
    private val validState: MutableState<Boolean>,
    private val fieldColors: FocusManager,
    private val emailState: MutableState<String>,
    private val enabled: Boolean,
    private val onValidChanged: (Boolean) -> Unit,
    private val onClick: () -> Unit,
    private val onPasswordSubmit: (String, String) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(modifier = modifier.padding(paddingValues)) {
            if (showLoading) {
                EmailLinkPreview()
            }

            // Add padding to title
            val titleModifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 4.dp)
            // The title uses the theme's error colour rather than an ordinary text colour.
            val textColor = MaterialTheme.colorScheme.error
            Text(
                text = title,
                modifier = titleModifier,
                color = textColor
            )

            // Email input
            EmailField(
                emailState.value,
                validState.value,
                remember(validState) {
                    // The field asks whether the text is an email; the answer is also stored in
                    // validState, as LoginScreen does.
                    val setValid = BooleanStateSetter2(validState)
                    val isEmail: (String) -> Boolean = { email -> (Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotEmpty()).also { setValid.invoke(it) } }
                    isEmail
                },
                fieldColors,
                Modifier,
                remember(emailState) { TrimmedTextSetter2(emailState) }
            )

            // validState.value is read during composition here, so a value written by the email
            // check makes this composable recompose with the new validity.
            LoginForm(
                validState.value,
                enabled,
                showLoading,
                remember(onValidChanged) { val forwarder = BooleanCallbackForwarder(onValidChanged); { checked: Boolean -> forwarder.invoke(checked) } },
                Modifier,
                onForgot = remember(onClick) { val runner = CallbackRunnerC(onClick); { runner.invoke() } },
                login = remember(onPasswordSubmit, emailState) {
                    // Keyed on both the callback and emailState, so a new submit object is built
                    // when either changes; the email is read only when it is invoked.
                    PasswordSubmit(onPasswordSubmit, emailState)
                }
            )
        }
    }
}
