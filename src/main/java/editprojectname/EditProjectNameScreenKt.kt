/*
 * Shows a screen for editing a project's name. EditProjectNameScreen collects the view model's
 * state, EditProjectNameContent picks a loading, error or editing panel from it, and the screen
 * navigates back once the state reports the new name saved. EditProjectNameScaffold keeps the
 * edited text in local Compose state, feeds it to a labeled text field, and offers a check button
 * that hands the text to the view model's saveProjectName. The screen leaves in response to the
 * newNameSaved flag, not to the button press itself.
 */
@file:JvmName("EditProjectNameScreenKt")

package editprojectname

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.CatalogScaffold
import app.editproject.LabeledTextField
import app.resource.Resource
import se.lordevik.R
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel

@Composable
fun EditProjectNameScreen(
    viewModel: EditProjectNameViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    val uiState = viewModel.viewStateFlow.collectAsState()
    // Keyed on newNameSaved, so the effect runs again only when the flag changes; the first run
    // with false does nothing.
    LaunchedEffect(key1 = uiState.value.newNameSaved, block = {
        if (uiState.value.newNameSaved) {
            navigateBack()
        }
    })

    EditProjectNameContent(
        uiState = uiState.value,
        updateProjectName = viewModel::saveProjectName
    )
}

@Composable
fun EditProjectNameContent(
    uiState: EditProjectNameViewState,
    updateProjectName: (name: String) -> Unit
) {
    // Empty is also the view model's starting value, so "project not found" shows until the
    // repository first emits.
    when (val projectName = uiState.projectName) {
        is Resource.Loading -> showLoadingPanel(stringResource(R.string.loading_project_information))
        is Resource.Empty -> showErrorPanel(stringResource(R.string.project_not_found))
        is Resource.Success -> projectName.data.let {
            EditProjectNameScaffold(projectName = it, saveName = { name -> updateProjectName(name) })
        }
        is Resource.Error -> showErrorPanel(projectName.message)
    }
}

@Composable
fun ProjectNameField(projectName: String, onValueChanged: (String) -> Unit = {}) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledTextField(
            label = stringResource(R.string.project),
            value = projectName,
            onTextChanged = onValueChanged
        )
    }
}

@Composable
fun EditProjectNameScaffold(projectName: String, saveName: (String) -> Unit) {
    // remember has no key, so the field keeps its first name even if projectName later changes;
    // neverEqualPolicy makes every assignment trigger recomposition, even an equal value.
    val nameState = remember { mutableStateOf(projectName, neverEqualPolicy()) }
    CatalogScaffold(
        title = stringResource(R.string.edit_project_name),
        showBackButton = true,
        floatingActionButton = {
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // the save button is only shown while the edited name differs from the current one
                    if (nameState.value != projectName) {
                        // Sends the field text as it is at click time, unchanged and untrimmed.
                        IconButton(onClick = { saveName(nameState.value) }) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    }
                }
            }
        },
        content = { ProjectNameField(nameState.value, remember { NameStateSetter(nameState) }) }
    )
}
