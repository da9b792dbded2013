/*
 * Compose screen for editing a project's start and end dates. ProjectSettingsScreen collects the
 * view model's state, shows a panel or the editor depending on the project resource, and passes
 * saves to the view model. DatesEditor keeps a local copy of the dates that DateRangePicker edits
 * through DatesStateSetter, and shows a save button once that copy differs from the given dates.
 * When the saved flag changes, a launched effect runs the saved-navigation step. LabeledTextField
 * is a text field that requests focus on entry and selects its text on focus.
 */
package app.editproject

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import se.lordevik.R
import app.drawer.CatalogScaffold
import app.drawer.DateRangeFields
import app.drawer.withPadding
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import app.resource.Resource
import app.util.DateDefaults
import java.util.Date

@Composable
fun ProjectSettingsScreen(viewModel: EditProjectDateViewModel = hiltViewModel(), navigateBack: () -> Unit) {
    val state by viewModel.viewStates.collectAsState()
    // Restarts whenever newDateSaved changes, so the navigation step sees the state after a save;
    // it also runs once on first composition.
    LaunchedEffect(state.newDateSaved) {
        SavedNavigation(state, navigateBack = navigateBack)
    }
    // Dates saved in the editor are routed to the view model's UpdateProjectName.
    ProjectSettingsContent(state, viewModel::UpdateProjectName)
}
@Composable
fun ProjectSettingsContent(uiState: EditProjectDateViewState, updateProjectName: (StartEndDates) -> Unit) {
    when (val resource = uiState.projectName) {
        is Resource.Loading -> showErrorPanel(stringResource(R.string.error_loading_project))
        is Resource.Empty -> showLoadingPanel(stringResource(R.string.loading))
        is Resource.Success ->  {
            DatesEditor(resource.data, updateProjectName)
        }
        is Resource.Error -> showErrorPanel(resource.message)
    }
}

@Composable
fun DateRangePicker(dates: StartEndDates, onDatesChanged: (StartEndDates) -> Unit){
    Column(modifier = Modifier.withPadding()) {
        DateRangeFields(
            dateA = dates.start ?: DateDefaults.startOfDay(Date()),
            dateB = dates.end ?: DateDefaults.endOfDay(Date()),
            onDateChange = { from, until -> onDatesChanged(StartEndDates(from, until)) }
        )
    }
}

@Composable
fun DatesEditor(dates: StartEndDates, saveDates: (StartEndDates) -> Unit) {
    // remember has no key, so the local copy keeps the first dates even if a new dates argument
    // arrives; neverEqualPolicy makes every assignment trigger recomposition.
    val state = remember { mutableStateOf(dates, neverEqualPolicy()) }
    CatalogScaffold(
        title = stringResource(R.string.project_info),
        showBackButton = true,
        floatingActionButton = {
            Box {
                Row {
                    // Saving is offered only once the edited dates differ from the given ones
                    if (state.value != dates) {
                        IconButton(
                            onClick = { saveDates(state.value) }
                        ) { Text(stringResource(R.string.save)) }
                    }
                }
            }
        }
    ) {
        DateRangePicker(state.value, DatesStateSetter(state))
    }
}

@Composable
fun LabeledTextField(label: String, value: String, modifier: Modifier = Modifier, onTextChanged: (String) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val state = remember { mutableStateOf(TextFieldValue(text = value), neverEqualPolicy()) }
    Column(Modifier.fillMaxWidth().padding(16.dp)){
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                state.value = it
                onTextChanged(it.text)
            },
            label = {
                Text(text = label)
            },
            modifier = Modifier.focusRequester(focusRequester).onFocusChanged{
                if(it.hasFocus) {
                    // On gaining focus, selects the whole text so typing replaces it.
                    state.value = state.value.copy(selection = TextRange(0, state.value.text.length))
                }
            }.fillMaxWidth()
        )
    }
    // Keyed on Unit, this requests focus only once, when the field enters composition.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }

}
