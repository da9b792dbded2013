/*
 * Renders a create-company screen in which a Scaffold with a back button wraps a form whose text
 * field and OK button both pass the typed name to a submit callback. The screen collects the view
 * model's CompanyState flow and passes the current value down each recomposition. A Loading state
 * puts a progress dialog over the screen, an Error state flags the field and shows the message
 * beneath it, and a Success state triggers navigation with the new id. The typed name lives only
 * in the form's own remembered state.
 */
@file:JvmName("CompanyScreen")

package app.company3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The state only drives the error display; the raw text goes to onCreate with no trimming or empty
 * check, so validation is left to the caller.
 */
@Composable
fun CreateCompanyForm(
    createCompanyState: CompanyState,
    modifier: Modifier,
    onCreate: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Held with remember, so the text survives recomposition but not a configuration change.
    var companyName by remember { mutableStateOf("") }

    Column(
        modifier = modifier.padding(8.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131886820),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(4.dp)
        )

        OutlinedTextField(
            value = companyName,
            onValueChange = { newName ->
                companyName = newName
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions {
                // The keyboard's Done action and the OK button do the same two steps: drop focus
                // from the field, then submit the current text.
                focusManager.clearFocus()
                onCreate(companyName)
            },
            isError = createCompanyState is CompanyState.Error,
            supportingText = {
                if (createCompanyState is CompanyState.Error) {
                    Text(
                        text = createCompanyState.error,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            },
            modifier = Modifier.fillMaxWidth()
        )

        Button(
            onClick = {
                focusManager.clearFocus()
                onCreate(companyName)
            },
            modifier = Modifier.padding(8.dp)
        ) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateCompanyScreen(
    viewModel: CompanyViewModel,
    navigateToCompany: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the state value, so the effect restarts on each change to an unequal value. It also
    // runs again whenever this screen enters composition while the state is still Success, which
    // navigates again.
    LaunchedEffect(state.value) {
        when (val st = state.value) {
            is CompanyState.Success -> {
                navigateToCompany(st.id)
            }
            else -> { /* do nothing */ }
        }
    }
    // Drawn outside the Scaffold, so the dialog appears as its own window above the whole screen
    // while the state is Loading.
    if (state.value is CompanyState.Loading) {
        LoadingDialog()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        CreateCompanyForm(
            state.value,
            Modifier.padding(padding),
            onCreate = { name -> CompanyNameSubmitHandler(viewModel)(name) }
        )
    }
}

@Composable
fun LoadingDialog() {
    // The empty dismiss handler means back presses and outside taps do not close it. It disappears
    // only when the caller stops composing it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {},
        text = {
            CircularProgressIndicator()
        }
    )
}
