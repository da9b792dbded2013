/*
 * Builds the edit-company screen. ActionContent supplies a scaffold with a back arrow and gets the
 * view model, then EditCompanyScreen picks what to draw from the company resource in the view
 * model's state flow. Only a loaded company reaches EditCompanyContent. That function keeps the
 * edited name in remembered state and hands it to two save actions: one for the save button and
 * one for the keyboard's Done key. Both actions get the same dismiss callback.
 */
@file:JvmName("CompanyComposables")

package app.company.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.projectedit.LabeledTextField
import app.resource.Resource
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingIndicator
import app.ui.status.showLoadingWithTitle
import se.lordevik.R
import se.lordevik.entities.Company

/**
 * onDismiss is the back arrow's action, and it is also passed down to EditCompanyScreen as its
 * onClick.
 */
@Composable
fun ActionContent(onDismiss: () -> Unit) {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.edit_company),
        canNavigateBack = true,
        onNavigateBack = onDismiss,
    ) {
        // Obtained inside the scaffold content and scoped by Hilt to the current navigation entry.
        val viewModel: EditCompanyViewModel = hiltViewModel()
        EditCompanyScreen(viewModel, onDismiss)
    }
}

@Composable
fun EditCompanyScreen(viewModel: EditCompanyViewModel, onClick: () -> Unit) {
    // Collected on each composition. Empty shows a bare indicator, Loading and Error show the
    // resource's message, and only Success has a company to edit.
    when (val company = viewModel.viewStateFlow.collectAsState().value.company) {
        is Resource.Empty -> showLoadingIndicator()
        is Resource.Loading -> showLoadingWithTitle(company.message)
        is Resource.Error -> showErrorMessage(company.message)
        is Resource.Success -> EditCompanyContent(viewModel, company.data, onClick)
    }
}

@Composable
fun EditCompanyContent(owner: EditCompanyViewModel, company: Company, onClick: () -> Unit) {
    // This scope belongs to the composition, so save coroutines launched through it are cancelled
    // when the content leaves the screen.
    val scope = rememberCoroutineScope()
    // Starts from the company's name; a null name starts empty.
    @Suppress("UNCHECKED_CAST")
    val nameState = remember(company) { CompanyNameProvider(company).invoke() as MutableState<String> }
    // Every captured value is a remember key, so a new company, callback or name state builds a
    // new action instead of keeping one that holds old references.
    val save = remember(scope, owner, company, onClick, nameState) {
        LaunchCompanyAction(scope, owner, company, onClick, nameState)
    }
    // A separate action object with the same inputs, built and keyed the same way, for the Done
    // key.
    val saveOnDone = remember(scope, owner, company, onClick, nameState) {
        LaunchCompanyRetryAction(scope, owner, company, onClick, nameState)
    }
    Column(
        modifier = Modifier.withPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each keystroke replaces nameState's value, and both actions were given this same state
        // object, not a copy of its text.
        LabeledTextField(
            label = stringResource(R.string.company_name),
            value = nameState.value,
            focusManager = LocalFocusManager.current,
            // Done on the keyboard saves, as the button does.
            onClick = { saveOnDone.invoke() },
            onTextChanged = { nameState.value = it },
            imeAction = ImeAction.Done,
        )
        // The button runs the save action; the field's Done key runs the other one.
        ClickableContainer(
            text = R.string.save,
            onclick = { save.invoke() },
        )
    }
}
