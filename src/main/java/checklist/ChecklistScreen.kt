/*
 * Renders the checklist editing screen. The route gets the view model from Hilt, and the screen
 * collects its state and picks a panel by the resource's type. On success, a scaffold titled with
 * the item name shows a scrolling column holding one item row. Its bottom bar shows a check button
 * only when saving is allowed. Edits go back through setInput as Int key and String value pairs,
 * and the check button runs SaveChecklistLambda.
 */
package checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.checklist.ChecklistItemViewData
import app.drawer.CatalogScaffold
import app.drawer.withPadding
import app.forms.GroupedInputs
import app.resource.Resource
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import kotlinx.coroutines.launch
import se.lordevik.R

@Composable
fun ChecklistScreen(viewModel: ChecklistViewModel, navigateBack: () -> Unit) {
    // collectAsState recomposes the screen whenever the state flow gets a new value, for example
    // after ChecklistCollector reduces a freshly loaded checklist.
    val state by viewModel.state.collectAsState()
    // This scope belongs to the composition, but SaveChecklistLambda starts the real save in
    // viewModelScope, so the save keeps running after navigateBack removes this screen.
    val scope = rememberCoroutineScope()
    when (val it = state.resource) {
        is Resource.Loading -> showErrorPanel(stringResource(R.string.not_logged_in))
        is Resource.Empty -> showLoadingPanel(stringResource(R.string.opening_the_form))
        is Resource.Success -> ChecklistContent(projectChecklists = it.data, { key, value ->
            viewModel.setInput(key, value)
        }) { scope.launch { SaveChecklistLambda(viewModel, navigateBack).invoke() } }
        is Resource.Error -> showErrorPanel(it.message)
    }
}

@Composable
fun ChecklistRoute(navigateBack: () -> Unit) {
    // hiltViewModel keeps the same instance across recompositions rather than creating a new view
    // model each time.
    val viewModel = hiltViewModel<ChecklistViewModel>()
    ChecklistScreen(viewModel, navigateBack)
}

@Composable
fun ChecklistList(projectChecklist: UiState, setValue: (key: Int, value: String) -> Unit) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().withPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChecklistItemRow(projectChecklist.item, setValue)
    }
}

@Composable
fun ChecklistItemRow(checklistItemViewData: ChecklistItemViewData, setValue: (key: Int, value: String) -> Unit) {
    Column(modifier = Modifier) {
        // An empty name or text is skipped rather than drawn as a blank line.
        if (checklistItemViewData.name.isNotEmpty()) {
            Text(text = checklistItemViewData.name, style = MaterialTheme.typography.bodyMedium)
        }
        if (checklistItemViewData.text.isNotEmpty()) {
            Text(text = checklistItemViewData.text, style = MaterialTheme.typography.bodySmall)
        }

        GroupedInputs(inputComponents = checklistItemViewData.inputComponents, setValue = setValue)
    }
}

@Composable
fun ChecklistContent(projectChecklists: UiState, setValue: (key: Int, value: String) -> Unit, save: () -> Unit) {
    CatalogScaffold(title = projectChecklists.item.name,
        showBackButton = true,
        content = {
            ChecklistList(projectChecklists, setValue)
        }, bottomBar = {
            Box {
                Row {
                    // When showSave is false, the button is left out rather than disabled, so the
                    // bottom bar stays empty.
                    if (projectChecklists.showSave) {
                        IconButton(onClick = save) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    }
                }
            }
        })
}
