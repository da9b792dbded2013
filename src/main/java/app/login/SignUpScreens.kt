/*
 * Drives a three-step sign-up flow. SignUpScreen collects the view model's step, loading flag, UI
 * state and form data, and crossfades to an email, password or create-account screen. Each screen
 * keeps its own text in Compose state and hands it back through callbacks to the view model, whose
 * screenState decides which screen shows. Email validity comes from Patterns.EMAIL_ADDRESS and
 * password validity from a non-blank check. Each check runs in a LaunchedEffect keyed on the text,
 * so it is updated just after each change.
 */
package app.login

import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.lordevik.R

/**
 * Last step of the flow. It shows the collision dialog when isEmailAlreadyUsed is ErrorState and
 * offers a Create button, which stays disabled while loading, while disabled, or while the typed
 * email is invalid.
 */
@Composable
fun showRegisterScreen(
    isLoading: Boolean,
    enabled: Boolean,
    isEmailAlreadyUsed: UiState,
    onBack: () -> Unit,
    registerUserData: RegisterUserData,
    modifier: Modifier = Modifier,
    onCreate: (String, String) -> Unit
) {

    // Starts false, so Create stays disabled until the effect below confirms the text. An empty
    // string never matches the pattern.
    var isEmailValid by remember {
        mutableStateOf(false)
    }
    // Starts empty whatever registerUserData holds. Plain remember keeps it across recompositions
    // but not across a configuration change.
    var emailTextField by remember {
        mutableStateOf("")
    }

    var passwordTextField by remember {
        mutableStateOf(registerUserData.email)
    }

    // The effect below requests this once, so the email field takes focus when the screen appears.
    val focusHandle = remember { FocusRequester() }
    val credentialsPipeline = LocalFocusManager.current

    // Keyed on onBack, so a new lambda is made only when the caller passes a different onBack.
    val onDismiss = remember(onBack) { { onBack.invoke() } }
    BackHandler(onBack = onDismiss)

    // Re-validates the e-mail format whenever the input changes
    LaunchedEffect(emailTextField) {
        isEmailValid = Patterns.EMAIL_ADDRESS.matcher(emailTextField).matches()
    }

    // Unit key means this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusHandle.requestFocus()
    }

    // A taken email shows the collision message over the form; OK starts over (as SignUpContent's dialog).
    if (isEmailAlreadyUsed is UiState.ErrorState) AlertDialog(
        onDismissRequest = onBack,
        confirmButton = { TextButton(onClick = onBack) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(stringResource(R.string.login_email_already_exist_error_message)) },
    )

    // The top-bar arrow does the same thing as system back.
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The error shows only after something is typed, so a fresh empty field is not marked
            // red.
            OutlinedTextField(
                value = emailTextField,
                onValueChange = { emailTextField = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusHandle),
                enabled = enabled,
                isError = emailTextField.isNotEmpty() && !isEmailValid,
                singleLine = true
            )
            // Focus is cleared before calling onCreate, so the keyboard closes as the request
            // starts.
            Button(
                onClick = {
                    credentialsPipeline.clearFocus()
                    onCreate(passwordTextField, emailTextField)
                },
                enabled = enabled && !isLoading && isEmailValid
            ) {
                Text(text = "Create")
            }
        }
    }
}

/**
 * Wraps showEmailField in a scaffold with a back arrow. No label is passed, so the keyboard's Next
 * action is the only way to submit. Here enabled only controls whether the format error may show.
 */
@Composable
internal fun showEmailScreen(
    email: String,
    enabled: Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onContinue: (String) -> Unit
) {
    var emailState = remember { mutableStateOf(email) }
    var isValid = remember { mutableStateOf(false) }
    LaunchedEffect(emailState.value) {
        isValid.value = Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // email is only the field's starting text. The field remembers its own copy without a
            // key, so later changes to email do not reach it.
            showEmailField(
                email = email,
                enabled = enabled,
                onFocusChange = onContinue
            )
        }
    }
}

/**
 * Email text field that owns its text. The field is editable when loading is true. The format
 * error shows only when enabled is false and the text is invalid. Submitting passes the current
 * text to onFocusChange, either by Next or by a button drawn only when label is non-null.
 */
@Composable
internal fun showEmailField(
    email: String, enabled: Boolean, modifier: Modifier = Modifier,
    loading: Boolean = true,
    label: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    onFocusChange: (String) -> Unit
) {

    // Uses email only on first composition, because later argument changes are ignored.
    var emailState = remember() { mutableStateOf(email) }


    var isValid = remember() { mutableStateOf(false) }
    // Recomputed after each edit, so the error state follows the text one frame behind.
    LaunchedEffect(emailState.value) {
        isValid.value = Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
    }
    // The test tag lets UI tests find this field.
    val modifier1 = modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
        .testTag("EmailTextField")
    OutlinedTextField(
        value = emailState.value,
        onValueChange = {
            emailState.value = it
            onValueChange?.invoke(it)
        },
        modifier = modifier1,
        enabled = loading,
        textStyle = MaterialTheme.typography.bodyLarge,
        label = { Text(text = "Email") },
        supportingText = {
            // The format error is only shown while errors are not suppressed
            if (!enabled && !isValid.value) {
                Text(text = stringResource(2131886382))
            }
        },
        isError = !enabled && !isValid.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onFocusChange(emailState.value) }),
        singleLine = true
    )

    // The button reuses the caller's modifier with extra padding rather than modifier1.
    if (label != null) {
        Button(onClick = { onFocusChange(emailState.value) }, modifier = modifier.padding(8.dp)) {

            Text(text = label)

        }

    }

}

/**
 * Password step. Its state uses rememberSaveable, so text, visibility and validity survive a
 * configuration change. Keyboard Done submits.
 */
@Composable
fun showPasswordScreen(
    onBack: () -> Unit,
    password: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onContinue: (String) -> Unit
) {
    // Hidden by default. The lock icon toggles between masked and plain text.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val passwordState = rememberSaveable { mutableStateOf(password) }
    // Starts false, so the field is marked as an error until the effect below first runs.
    val isPasswordValid = rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // System back calls the same onBack as the top-bar arrow.
    BackHandler { onBack() }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    LaunchedEffect(passwordState.value) {
        // Whitespace alone counts as invalid. For example, "   " gives false and " a " gives true.
        isPasswordValid.value = passwordState.value.isNotBlank()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                enabled = enabled,
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                    }
                },
                isError = !isPasswordValid.value,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onContinue(passwordState.value) }),
                singleLine = true
            )
        }
    }
}

/**
 * Entry point of sign-up. Each of the four flows is collected with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED.
 */
@Composable
fun SignUpScreen(
    viewModel: SignUpViewModel,
    navigateToLogin: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val step = viewModel.screenState.collectAsStateWithLifecycle()
    val isLoading = viewModel.loading.collectAsStateWithLifecycle()
    val isEmailAlreadyUsed = viewModel.uiState.collectAsStateWithLifecycle()
    val registerUserData = viewModel.formState.collectAsStateWithLifecycle()

    // Errors stay hidden until the first e-mail has been submitted
    val isFirstAttempt = remember { mutableStateOf(true) }

    // Crossfade animates between steps keyed on the step value. Any step other than the three
    // handled ones renders nothing.
    Crossfade(targetState = step.value, modifier = modifier, label = "") { currentStep ->
        when (currentStep) {
            // While isFirstAttempt is true the field suppresses format errors. The first submit
            // flips it, and every later invalid entry shows the error.
            AuthScreenMode.Email.INSTANCE -> showEmailScreen(
                email = registerUserData.value.email,
                enabled = isFirstAttempt.value,
                onBack = onBack,
                onContinue = {
                    isFirstAttempt.value = false
                    viewModel.onEmailChanged(it)
                }
            )

            // The field is disabled while the view model reports loading. Done forwards the
            // password unchanged.
            AuthScreenMode.Password.INSTANCE -> showPasswordScreen(
                onBack = ResetRegisterState(viewModel),
                password = registerUserData.value.password,
                enabled = !isLoading.value,
                onContinue = viewModel::onPasswordChanged
            )

            // The loading value both disables the field and blocks Create. Back and the dialog's
            // OK both call resetState.
            AuthScreenMode.CreateAccount.INSTANCE -> showRegisterScreen(
                isLoading = isLoading.value,
                enabled = !isLoading.value,
                isEmailAlreadyUsed = isEmailAlreadyUsed.value,
                onBack = viewModel::resetState,
                registerUserData = registerUserData.value,
                onCreate = viewModel::validateEmail
            )

            else -> {}
        }
    }
}
