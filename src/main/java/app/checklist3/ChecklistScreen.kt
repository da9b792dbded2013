/*
 * Shows the checklist templates held in a view model and imports the one the user taps.
 * ChecklistRoute gets the ProjectImportViewModel and passes it to ChecklistScreen. ChecklistScreen
 * collects the view model's state and shows loading, empty, error or list content based on the
 * checklistState resource. On success, ChecklistScaffold wraps ChecklistList in the catalog
 * scaffold. A tap on a row calls back up to ChecklistScreen, which launches
 * ImportChecklistCoroutine; that coroutine then navigates either to the new checklist or back.
 */
package app.checklist3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.drawer.CatalogScaffold
import kotlinx.coroutines.launch
import app.resource.Resource
import app.ui.status.EmptyState
import app.ui.status.LoadingState
import app.ui.status.showErrorPanel
import se.lordevik.R

@Composable
fun ChecklistScreen(viewModel: ProjectImportViewModel, navigateToChecklist: (String, String) -> Unit, navigateBack: () -> Unit) {
    // collectAsState re-reads the state each time the flow emits, so the when below recomposes
    // into the branch for the current resource.
    val state by viewModel.state.collectAsState()
    // The scope is remembered across recompositions and cancelled when the screen leaves
    // composition, so an import still running at that moment is cancelled with it.
    val scope= rememberCoroutineScope()
    when(val checklistState = state.checklistState) {
        is Resource.Loading -> LoadingState(R.string.loading)
        is Resource.Empty -> EmptyState(R.string.empty)
        is Resource.Error -> showErrorPanel(checklistState.message)
        // Selecting a template imports it into the project in the screen's coroutine scope
        is Resource.Success -> ChecklistScaffold(checklistState.data) { template ->
            scope.launch { ImportChecklistCoroutine(viewModel, template, navigateToChecklist, navigateBack) }
        }
    }
}

@Composable
fun ChecklistRoute(navigateToChecklist: (String, String) -> Unit, navigateBack: () -> Unit) {
    val viewModel: ProjectImportViewModel = viewModel()
    ChecklistScreen(viewModel = viewModel, navigateToChecklist, navigateBack)
}

@Composable
fun ChecklistList(projectChecklists: List<ChecklistTemplate> ,import: (ChecklistTemplate)->Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows follow the order of the list; an empty list draws no rows, while the Empty resource
        // state is handled separately in ChecklistScreen.
        items(projectChecklists) { template ->
            ListItem(
                headlineContent = { Text(template.label) },
                modifier = Modifier.clickable(onClick = {
                    import(template)
                })
            )
        }
    }
}
@Composable
fun ChecklistScaffold(projectChecklists: ProjectImportChecklistViewData, import: (ChecklistTemplate)->Unit) {
    CatalogScaffold(title = stringResource(R.string.importChecklist), showBackButton = true) {
     ChecklistList(projectChecklists.list, import)
    }
}
