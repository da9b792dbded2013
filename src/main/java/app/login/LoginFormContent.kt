package app.login

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Login form UI shown inside a Scaffold.
 *
 * Shows:
 * - a title
 * - an email label and email field
 * - a password label and text field with error state
 * - a submit button
 *
 * @param uiState Current authentication state
 * @param enabled Passed to the email field; when false the email field shows an error
 * @param focusManager Focus manager used to move or clear focus
 * @param onValuesChanged Called with the entered email and password on submit
 * @param loading Suppresses the password field error while true
 * @param focusHandle Focus requester attached to the password field
 * @param emailText Mutable state holding the email text field value
 * @param passwordText Mutable state holding the password text field value
 * @param passwordVisible Suppresses the password field error while true
 */
class LoginFormContent(
    private val uiState: AuthStateBase,
    private val enabled: Boolean,
    private val focusManager: FocusManager,
    private val onValuesChanged: (String, String) -> Unit,
    private val loading: Boolean,
    private val focusHandle: FocusRequester,
    private val emailText: MutableState<String>,
    private val passwordText: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    /**
     * Invokes the composable to display the login form.
     *
     * @param paddingValues Padding values from the Scaffold to avoid content overlap
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Scaffold padding is applied before fillMaxSize, so the column fills only the space
        // left inside the Scaffold's insets.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.app_name),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.f
            )
            Text(
                stringResource(R.string.email_title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp),
                style = MaterialTheme.typography.g
            )
            val email = emailText.value
            // This is true when uiState is Used or enabled is false. It goes to the email field's
            // isError, while enabled itself is passed separately.
            val enable = (uiState is AuthStateBase.Used) || !enabled
            // This is remembered with no keys, so the lambda keeps writing to the emailText
            // instance seen on first composition, even if a different state object is passed
            // later.
            val onEmailChange: (String) -> Unit = remember {
                { value: String -> emailText.value = value }
            }
            // This is keyed on focusManager so a replaced manager rebuilds the lambda. Submitting
            // the email moves focus to the next focusable element instead of submitting the form.
            val onEmailNext: (String) -> Unit = remember(focusManager) {
                { _: String -> focusManager.moveFocus(FocusDirection.Next) }
            }
            EmailField(
                email,
                enabled,
                isError = enable,
                onValueChange = onEmailChange,
                onSubmit = onEmailNext
            )
            Text(
                stringResource(R.string.password_title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, bottom = 4.dp),
                style = MaterialTheme.typography.g
            )
            val password = passwordText.value
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            // This reads emailText and passwordText when the action fires, not the email and
            // password captured during this composition, so the latest typed values are sent.
            // Focus is cleared first so the field loses focus before the callback runs.
            val submitAction: KeyboardActionScope.() -> Unit = remember(onValuesChanged, focusManager) {
                {
                    focusManager.clearFocus()
                    onValuesChanged(emailText.value, passwordText.value)
                }
            }
            // Every IME action submits the form
            val keyboardActions = KeyboardActions(
                onDone = submitAction,
                onGo = submitAction,
                onNext = submitAction,
                onPrevious = submitAction,
                onSearch = submitAction,
                onSend = submitAction
            )
            // The error shows only when neither flag is set. For example, loading false and
            // passwordVisible false gives an error, but either flag true hides it.
            val isError = !loading && !passwordVisible.value
            val onPasswordChange: (String) -> Unit = remember {
                { value: String -> passwordText.value = value }
            }
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                    .focusRequester(focusHandle),
                supportingText = {
                    if (!loading && !passwordVisible.value) {
                        // This condition repeats isError, so the message and the error styling
                        // stay in step only if both expressions change together.
                        Text(stringResource(R.string.password_error))
                    }
                },
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true
            )
            // This matches submitAction, so the button and every IME action submit the same way:
            // clear focus, then pass the current state values.
            val onSubmitClick: () -> Unit = remember(onValuesChanged, focusManager) {
                {
                    focusManager.clearFocus()
                    onValuesChanged(emailText.value, passwordText.value)
                }
            }
            Button(
                onClick = onSubmitClick,
                modifier = Modifier.padding(8.dp)
            ) {
                Text(stringResource(R.string.login_button))
            }
        }
    }
}
