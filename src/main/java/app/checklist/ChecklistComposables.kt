/*
 * Renders project checklists with Jetpack Compose. ChecklistRoute gets a Hilt view model, and
 * ChecklistScreen turns its state flows into a loading, empty, error or scaffold view.
 * ChecklistScaffold shows create and import buttons when the permissions allow it, then passes the
 * checklists to ProjectChecklistsContent. That function picks a lazy list with delete callbacks or
 * a scrollable column of editable items, depending on the new-checklist flag. Edits leave
 * GroupedInputs as input positions, gain the item index in ProjectChecklistItem, and go through
 * per-checklist wrappers to the four-argument setValue that ChecklistScreen builds from the view
 * model.
 */
@file:JvmName("ChecklistComposables")

package app.checklist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.checklist.args.ChecklistArgs
import app.drawer.CatalogScaffold
import app.drawer.ProgressBar
import app.drawer.withPadding
import app.firestore.RolesWithData
import app.forms.GroupedInputs
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import app.ui.status.showLoadingWithTitle
import se.lordevik.R

@Composable
fun TitledDeleteSection(
    title: String,
    modifier: Modifier = Modifier,
    onDelete: () -> Unit
){
    // Both flags survive recomposition through remember. The menu stays expanded under the open
    // dialog, so each way out of the dialog clears both flags.
    var dialogShown by remember { mutableStateOf(false) }
    var menuExpanded by remember { mutableStateOf(false) }
    if (dialogShown) {
        AlertDialog(
            onDismissRequest = { dialogShown = false; menuExpanded = false },
            confirmButton = {
                TextButton(onClick = { dialogShown = false; menuExpanded = false; onDelete() }) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { dialogShown = false; menuExpanded = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete") },
            text = { Text(title) }
        )
    }
    Column(
        modifier = modifier
    ){
        IconButton(
            onClick = {
                menuExpanded = true
            }
        ) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false }
        ) {
            // Picking this item only opens the confirmation dialog; nothing is deleted until OK is
            // pressed.
            DropdownMenuItem(
                text = { Text("Delete") },
                onClick = { dialogShown = true }
            )
        }
    }
}
@Composable
fun ChecklistScreen(viewModel: ChecklistViewModel){
    // collectAsState recomposes the screen each time either flow emits.
    val viewState by viewModel.checklistState.collectAsState()
    val isNewChecklistEnabled by viewModel.isNewChecklistEnabled.collectAsState()
    // In the Success branch, remember(viewModel) keeps one handler of each kind per view model
    // instance, so ChecklistScaffold gets the same callbacks across recompositions. The Empty case
    // reuses the loading panel with the empty-checklist text.
    when(val checklistState = viewState.checklistState) {
        is Resource.Loading -> showLoadingWithTitle(stringResource(R.string.loading))

        is Resource.Success -> ChecklistScaffold(
            checklistState.data,
            isNewChecklistEnabled,
            viewModel.projectId,
            remember(viewModel) { DeleteChecklistHandler(viewModel) },
            remember(viewModel) { UpdateChecklistInputHandler(viewModel) }
        )

        is Resource.Empty -> showLoadingPanel(stringResource(R.string.empty_checklist))

        is Resource.Error -> showErrorPanel(checklistState.message)
    }
}
/** Shows or hides the dialog or menu whose visibility [state] holds. */
fun setDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}
@Composable
fun ChecklistRoute() {
    // hiltViewModel returns the instance held by the current view model store owner, so
    // recompositions reuse the same view model.
    val viewModel: ChecklistViewModel = hiltViewModel()
    ChecklistScreen(viewModel)
}
@Composable
fun ProjectChecklistItem(
    projectChecklist: ProjectChecklistViewData,
    projectId: String,
    setValue: (Int, Int, String) -> Unit) {
    Column(
        modifier = Modifier
    ) {
        val navigator = AuthProviderHolder.authProvider.current
        // Opens the checklist whose id is stored under "checkListId", if there is one.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect runs once when the item enters composition, not on
            // recomposition. Each item in the column runs its own copy with the same stored key.
            navigator.read<String>("checkListId")
                ?.let {
                    navigator.setKey(
                        ChecklistArgs.of(projectId, it)
                            .route()
                    )
                }
        }
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, 3 of 5 items done shows the title followed by "3/5".
            val checkList = projectChecklist.totalItems.toInt()
            val checked = projectChecklist.completedItems.toInt()
            Text("${projectChecklist.title} ${checked}/${checkList}", modifier = Modifier.weight(1f))
            IconButton(
                onClick = { navigator.setKey(ChecklistArgs.of(projectId, projectChecklist.checklistId).route()) },
                content = { Text("edit") }
            )
        }
        if (projectChecklist.text.isNotEmpty())
        Text(
            projectChecklist.text
        )
        // A NaN progress skips the indicator entirely. Any other value, including 0, is drawn.
        if (!projectChecklist.progress.isNaN()) {
            ProgressBar.drawProgressIndicator(projectChecklist.progress, Modifier, currentComposer, 0)
        }
        // itemIndex is zero-based, so the first item's label reads "0". The label and text show
        // only for items with text, while the inputs are rendered for every item.
        projectChecklist.checklistItems.forEachIndexed { itemIndex, checkListItem ->
            if (checkListItem.text.isNotEmpty()) {
                Text(
                    itemIndex.toString()
                )
                Text(
                    checkListItem.text
                )
            }
            // GroupedInputs reports (inputIndex, input), and itemIndex is put in front of them.
            // For example, the second input of the third item reaches setValue as (2, 1, value).
            GroupedInputs(
                checkListItem.inputComponents,
                setValue = { inputIndex, input ->
                    setValue(itemIndex, inputIndex, input)
                }
            )
        }
    }
}
@Composable
fun ProjectChecklistsContent(
    projectChecklists: RolesWithData<List<ProjectChecklistViewData>>,
    isNewChecklistEnabled: Boolean,
    projectId: String,
    onDelete: (String) -> Unit,
    setValue: (String, Int, Int, String) -> Unit
){
    // The flag picks the lazy list with delete callbacks or the scrollable column with editable
    // inputs. Only the chosen branch receives its callback.
    if (isNewChecklistEnabled) {
        // Remembered on onDelete, so the wrapper is rebuilt only when the caller passes a new
        // callback.
        val onDeleteChecklist: (String) -> Unit = remember(onDelete) {
            { onDelete(it) }
        }
        ProjectChecklistList(
            projectChecklists,
            projectId,
            onDelete = onDeleteChecklist
        )
    } else {
        ProjectChecklistColumn(
            projectChecklists,
            projectId,
            Modifier,
            setValue
        )
    }
}
@Composable
fun ChecklistScaffold(
    projectChecklists: RolesWithData<List<ProjectChecklistViewData>>,
    isNewChecklistEnabled: Boolean,
    projectId: String,
    onDelete: (String) -> Unit,
    setValue: (String, Int, Int, String) -> Unit
){
    val navigator = AuthProviderHolder.authProvider.current
    CatalogScaffold(
        title = stringResource(R.string.checklist),
        showBackButton = true,
        content = {
            Box(
                modifier = Modifier
            ) {
                Row(
                    modifier = Modifier
                ){
                    // Without the create permission, the row stays empty and neither action is
                    // built.
                    if (projectChecklists.perms.canCreateChecklist) {
                        // Both actions are remembered per navigator and projectId and passed
                        // straight to onClick, so each must be usable as a () -> Unit.
                        val createChecklist = remember(navigator, projectId) {
                            CreateChecklistAction(navigator, projectId)
                        }
                        IconButton(onClick = createChecklist) { Text("+") }
                        val returnFromChecklistImport = remember(navigator, projectId) {
                            ImportChecklistAction(navigator, projectId)
                        }
                        IconButton(onClick = returnFromChecklistImport) { Text("Import") }
                    }
                }
            }
        },
        floatingActionButton = {
            val showDialog: (String) -> Unit = remember(
                onDelete
            ) {
                // StringCallbackAdapter is built from onDelete and used as the (String) -> Unit
                // delete callback passed down. remember keeps it until onDelete changes.
                StringCallbackAdapter(onDelete)
            }
            ProjectChecklistsContent(
                projectChecklists,
                isNewChecklistEnabled,
                projectId,
                showDialog,
                setValue
            )
        }
    )
}
@Composable
fun ProjectChecklistList(
    projectChecklists: RolesWithData<List<ProjectChecklistViewData>>,
    projectId: String,
    modifier: Modifier = Modifier,
    onDelete: (String) -> Unit
){
    val navigator = AuthProviderHolder.authProvider.current
    // The builder is passed as the LazyColumn content. It is rebuilt whenever any of the four keys
    // changes, such as a new projectChecklists instance after the state flow emits.
    val checklistLazyListBuilder = remember(
        projectChecklists,
        navigator,
        projectId,
        onDelete
    ) {
        ChecklistLazyListBuilder(projectChecklists, navigator, projectId, onDelete)
    }
    LazyColumn(Modifier.fillMaxWidth(), content = checklistLazyListBuilder)
}
@Composable
fun ProjectChecklistColumn(
    projectChecklists: RolesWithData<List<ProjectChecklistViewData>>,
    projectId: String,
    modifier: Modifier = Modifier,
    setValue: (String, Int, Int, String) -> Unit
){
    // verticalScroll scrolls the whole column as one block, so every checklist is composed even
    // when it is off screen, unlike in the LazyColumn branch.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().withPadding()
    ){
        projectChecklists.data.forEach { checklist ->
            ProjectChecklistItem(
                checklist,
                projectId,
                setValue = remember(setValue, checklist) {
                    // Each checklist gets its own wrapper, remembered on setValue and that
                    // checklist. It is built from the four-argument setValue and passed where the
                    // item expects its three-argument callback.
                    ChangeCallbackLambda(setValue, checklist)
                },
            )
        }
    }
}
