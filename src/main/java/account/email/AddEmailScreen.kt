/*
 * Shows a form for linking an email and password to the signed-in account, inside a top-bar
 * scaffold that can navigate back. AddEmailScreen gets the view model from Hilt and passes it to
 * AddEmailRoute. AddEmailRoute collects the view state and picks a placeholder or the form
 * according to the state of the email resource. The form keeps its own editable copies of email
 * and password, seeded from the loaded email. On a button press it launches linkEmail in a
 * composition-bound scope and navigates back once that completes.
 */
package account.email

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.projectedit.LabeledTextField
import app.ui.status.EmptyState
import app.ui.status.LoadingState
import kotlinx.coroutines.launch
import app.resource.Resource

@Composable
fun AddEmailScreen(
    navigateBack: () -> Unit
) {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.email_link_title),
        canNavigateBack = true,
    ) {
        AddEmailRoute(
            AddEmailViewModel = hiltViewModel<AddEmailViewModel>(),
            navigateBack = navigateBack
        )
    }
}

@Composable
fun AddEmailRoute(
    AddEmailViewModel: AddEmailViewModel,
    navigateBack: () -> Unit,
) {
    // The initial value is used only until the flow is first collected; its default email resource
    // is Loading, so the loading placeholder shows first.
    val state by AddEmailViewModel.viewState.collectAsState(AddEmailViewState())
    when (val email = state.email) {
        is Resource.Empty -> EmptyState(
            R.string.resource_empty
        )

        is Resource.Success -> AddEmailForm(
            AddEmailViewModel = AddEmailViewModel,
            currentEmail = email.value,
            navigateBack = navigateBack
        )

        is Resource.Loading -> LoadingState(
            R.string.resource_loading
        )

        // The view model never sets an error state.
        is Resource.Error -> Unit
    }
}

@Composable
fun AddEmailForm(
    AddEmailViewModel: AddEmailViewModel,
    currentEmail: String,
    navigateBack: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded from currentEmail only on first composition, so a later emission does not overwrite
    // what the user typed; rememberSaveable keeps both fields across configuration changes.
    var email by rememberSaveable { mutableStateOf(currentEmail) }
    var password by rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledTextField(
            label = stringResource(R.string.email_hint),
            value = email,
            onTextChanged = { email = it },
            focusManager = focusManager,
        )
        LabeledTextField(
            label = stringResource(R.string.password_hint),
            value = password,
            onTextChanged = { password = it },
            focusManager = focusManager,
            visualTransformation = PasswordVisualTransformation(),
        )
        // Enabled only when the password has at least six characters, e.g. "abc12" leaves it
        // disabled and "abc123" enables it; the email text is not checked here.
        Button(
            onClick = {
                coroutineScope.launch {
                    // The launched coroutine belongs to this composition, so leaving the screen
                    // cancels a pending link; navigateBack runs only if linkEmail returns without
                    // throwing.
                    AddEmailViewModel.linkEmail(
                        email = email,
                        password = password,
                        onComplete = {
                            navigateBack()
                        },
                    )
                }
            },
            modifier = Modifier.padding(8.dp).align(Alignment.End),
            content = {
                Text(stringResource(R.string.link_button_label))
            },
            enabled = password.length >= 6,
        )
    }
}
