/*
 * Shows one checklist screen, driven by the view model's state. ChecklistRouteWithViewModel gets
 * the view model from Hilt and passes it to ChecklistRoute. ChecklistRoute chooses a panel for
 * each Resource case. On success it passes the data, plus remembered callback objects, to
 * ChecklistScaffold. The scaffold adds permission-gated action buttons and renders ChecklistPanel,
 * which scrolls ChecklistContent, where each item is drawn either inline as inputs or as a
 * clickable row.
 */
package app.checklist4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropSquare
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.Icon as IconComponent
import androidx.compose.material3.Text as MaterialText
import app.drawer.CatalogScaffold
import app.drawer.ProgressBar
import app.drawer.withPadding
import app.forms.GroupedInputs
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import app.checklist.ChecklistInputType
import app.checklist.ProjectChecklistViewData

@Composable
fun ChecklistRoute(viewModel: ChecklistViewModel, navigateBack: () -> Unit) {

	// collectAsState recomposes this route on every state emission, so the when below picks its
	// branch again each time.
	val state by viewModel.state.collectAsState()
	// The scope is tied to this composition and handed to ChecklistBackAction, so work it launches
	// is cancelled when the route leaves the screen.
	val scope = rememberCoroutineScope()
	when (val checklistResource = state.checklistState) {
		is Resource.Loading -> {
			showErrorPanel(stringResource(2131886301))
		}
		is Resource.Empty -> {
			showLoadingPanel(stringResource(2131886405))
		}
		is Resource.Success -> {
			// The remember keys mean the updater (passed as setValue) and back action (passed as
			// delete) are rebuilt only when the resource, view model, scope or navigateBack
			// change.
			ChecklistScaffold(
				checklistResource.value,
				viewModel.projectId,
				remember(checklistResource, viewModel) { ChecklistInputUpdater(checklistResource,viewModel) },
				remember(checklistResource, scope, viewModel, navigateBack) { ChecklistBackAction(checklistResource,scope,viewModel,navigateBack) }
			)
		}
		is Resource.Error -> showErrorPanel(checklistResource.message)
	}
}
@Composable
fun ChecklistRouteWithViewModel(navigateBack: () -> Unit) {
	// hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
	// reuses the same view model.
	val viewModel = hiltViewModel<ChecklistViewModel>()
	ChecklistRoute(viewModel, navigateBack)
}

@Composable
fun ChecklistContent(
	projectChecklist: ProjectChecklistViewData,
	setValue: (checklistItemId: Int, inputId: Int, input: String) -> Unit,
	fillItemId: (Int) -> Unit
) {
	Column(Modifier) {
		// Empty description text is skipped entirely rather than drawn as a blank line.
		if (projectChecklist.text.isNotEmpty()) MaterialText(projectChecklist.text)
		ProgressBar.drawProgressIndicator(projectChecklist.progress, Modifier, currentComposer, 0)
		// The item's position index, not a field of the item, is what the remembered handlers
		// below are built and keyed with.
		projectChecklist.checklistItems.forEachIndexed() { index, it ->
			if (it.inputComponents.size == 1 && it.inputComponents.first().type == ChecklistInputType.Checkbox) {
				if (it.name.isNotEmpty())
					MaterialText(it.name, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
				if (it.name.isNotEmpty()) MaterialText(it.name, style = MaterialTheme.typography.bodyMedium)
				if (it.text.isNotEmpty()) MaterialText(it.text, style = MaterialTheme.typography.bodySmall)
				GroupedInputs(it.inputComponents, remember(index, setValue) { InputChangeHandler(setValue, index) })
			} else {
				// If an item has no required inputs, any() on the empty list is false, so the row
				// shows Done.
				ListItem(
					{ MaterialText(it.name) },
					modifier = Modifier.clickable(
						onClick = remember(index, fillItemId) { IntHandlerAction(index, fillItemId) as () -> Unit }
					),
					supportingContent = { MaterialText(it.text )},
					trailingContent = {
						// An empty square marks a required input still at its default value
						val items = it.inputComponents.filter { it.required }
						if (items.any { it.value == it.defaultValue }) IconComponent(Icons.Filled.CropSquare, null)
						else IconComponent(Icons.Filled.Done, null)
					}
				)
			}
		}
	}
}

/**
 * The scroll modifier wraps the whole column, so long checklists scroll inside the scaffold's
 * content area.
 */
@Composable
fun ChecklistPanel(
	projectChecklist: ChecklistViewData,
	setValue: (checklistItemId: Int, inputId: Int, input: String) -> Unit,
	fillItemId: (Int) -> Unit
) = Column(Modifier.verticalScroll(rememberScrollState()).fillMaxSize().withPadding()) { ChecklistContent(projectChecklist.checklist, setValue, fillItemId) }

@Composable
fun ChecklistScaffold(
	projectChecklists: ChecklistViewData,
	projectId: String,
	setValue: (checklistItemId: Int, inputId: Int, input: String) -> Unit,
	delete: () -> Unit
) {
	// This value is shared by the save action and the item navigator, and it is a key of both
	// remember calls.
	val checklistStore = AuthProviderHolder.authProvider.current
	CatalogScaffold(
		title = "${projectChecklists.checklist.title}",
		showBackButton = true,
		actionButton = {
			Box {
				Row {
					// Without canCreateChecklist no action button appears; a locked checklist gets
					// a Lock button that calls delete, otherwise an Edit button runs
					// ChecklistSaveAction.
					if (projectChecklists.perms.canCreateChecklist) {
						if(projectChecklists.checklist.locked)
							IconButton(delete) { IconComponent(Icons.Filled.Lock, null) }
						else
							IconButton(remember(checklistStore, projectId, projectChecklists) { ChecklistSaveAction(checklistStore,projectId,projectChecklists) }) { IconComponent(Icons.Filled.Edit, null) }
					}
				}
			}
		},
		content = { ChecklistPanel(projectChecklists, setValue, remember(checklistStore, projectId, projectChecklists) { ChecklistItemNavigator(checklistStore,projectId,projectChecklists) }) }
	)

}
