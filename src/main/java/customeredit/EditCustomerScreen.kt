/*
 * Builds a customer entry form with name, email and phone fields whose text lives in saveable
 * state. The screen puts the content in a top-bar scaffold and gets the view model from Hilt
 * inside it. Both the phone field's onClick and the button start saveCustomer in the composition's
 * coroutine scope. That call reads the three states, stores the customer and then navigates back.
 */
package customeredit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.projectedit.LabeledTextField
import kotlinx.coroutines.launch
import se.lordevik.R

@Composable
fun EditCustomerScreen(
    navigateBack: () -> Unit,
) {
    TopBarScaffold(stringResource(R.string.add_customers), canNavigateBack = true) {
        val viewModel: EditCustomerViewModel = hiltViewModel()
        EditCustomerContent(viewModel, navigateBack)
    }
}

@Composable
fun EditCustomerContent(viewModel: EditCustomerViewModel, navigateBack: () -> Unit) {
    // Coroutines started here are cancelled when this composable leaves composition, which also
    // cancels a save that is still running.
    val cs = rememberCoroutineScope()
    val credStore = LocalFocusManager.current
    Column {
        // rememberSaveable keeps typed text across configuration changes, and each field starts
        // empty.
        val stringResState = rememberSaveable { mutableStateOf("") }
        val emailResState = rememberSaveable { mutableStateOf("") }
        val phoneResState = rememberSaveable { mutableStateOf("") }

        LabeledTextField(
            "Name",
            stringResState.value,
            credStore,
            imeAction = ImeAction.Next,
            onTextChanged = remember(stringResState) { { stringResState.value = it } }
        )

        LabeledTextField(
            "Email",
            emailResState.value,
            credStore,
            imeAction = ImeAction.Next,
            onTextChanged = remember(emailResState) { EmailUpdater(emailResState) }
        )

        LabeledTextField(
            "Phone",
            phoneResState.value,
            credStore,
            imeAction = ImeAction.Done,
            onTextChanged = remember(phoneResState) { PhoneUpdater(phoneResState) },
            onClick = remember(cs, viewModel, navigateBack, stringResState, emailResState, phoneResState) {
                {
                    // The state holders are passed instead of their values, so the save reads
                    // whatever text is current when the coroutine runs.
                    cs.launch {
                        saveCustomer(viewModel, navigateBack, stringResState, emailResState, phoneResState)
                    }
                }
            }
        )

        // This does the same launch as the phone field's onClick. remember rebuilds the lambda
        // only when one of its six keys changes, so recompositions keep the same callback.
        ClickableContainer(
            text = R.string.add_customers,
            onclick = remember(cs, viewModel, navigateBack, stringResState, emailResState, phoneResState) {
                {
                    cs.launch {
                        saveCustomer(viewModel, navigateBack, stringResState, emailResState, phoneResState)
                    }
                }
            }
        )
    }
}
