/*
 * Renders the checklist editor. The screen composable collects the view model's state and shows a
 * loading panel until the state is Loaded. It then hands that state to the content composable,
 * with callbacks that turn list edits into ChecklistAction events. The content keeps local dialog
 * and unsaved-changes flags, derived from the state's sync status, and passes them to the top bar
 * and the list. Both back paths report whether there are unsaved changes, and the screen answers
 * either by asking to save or discard or by clearing the navigator.
 */
package app.checklist4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.AuthProviderHolder
import app.ui.status.showLoadingPanel
import app.drawer.TopBarScaffold
import se.lordevik.R
import sh.calvin.reorderable.rememberReorderableLazyListState
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ChecklistEditorContent(
    uiState: ChecklistState.Loaded,
    onBack: (Boolean) -> Unit,
    onSave: () -> Unit,
    onValueChange: (Int, String, Int) -> Unit,
    onDelete: (Int) -> Unit,
    onAdd: () -> Unit,
    onReorder: (Int, Int) -> Unit,
    modifier: Modifier,
    onCheckedChange: (Int, Boolean) -> Unit
) {
    val checklist = uiState.checklist.latestCheckList
    val newCheckList = uiState.newCheckList
    // This is remembered once, so it carries the previous last index across recompositions. An
    // empty list starts it at -1.
    val lastIndex = remember { mutableIntStateOf(newCheckList.lastIndex) }
    val focusManager = LocalFocusManager.current
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showSaveDialog by remember { mutableStateOf(false) }
    var showError by remember { mutableStateOf(false) }
    var hasChanges by remember { mutableStateOf(false) }
    var inputText by remember { mutableStateOf("") }
    // The id is remembered for the whole editor. The list can swap it for a fresh one through
    // onNewItemIdChange.
    var itemId by remember { mutableStateOf(UUID.randomUUID()) }

    // This intercepts the system back press and reports the flag's value at the time of the press,
    // the same as the top bar's back arrow does.
    BackHandler { onBack(hasChanges) }

    // Moves the focus on to an entry that was just added.
    LaunchedEffect(newCheckList) {
        val entries = uiState.newCheckList
        // With 3 entries the stored index is 2. After an add it becomes 3, which is greater than
        // 2, so focus moves down and 3 is stored. A delete only lowers the stored value and never
        // moves focus.
        if (entries.lastIndex > lastIndex.intValue) {
            focusManager.moveFocus(FocusDirection.Down)
        }
        lastIndex.intValue = entries.lastIndex
    }

    // The effect restarts whenever the sync state object changes and maps it onto the local flags.
    // Only DetectedChanges and Updated touch hasChanges. Error leaves it as it was, and any other
    // state changes no flag.
    LaunchedEffect(uiState.updateCheckListState) {
        when (uiState.updateCheckListState) {
            is SyncState.DetectedChanges -> hasChanges = uiState.updateCheckListState.changed
            SyncState.Updating.INSTANCE -> showSaveDialog = true
            SyncState.Updated.INSTANCE -> {
                showSaveDialog = false
                hasChanges = false
            }
            SyncState.Error.INSTANCE -> {
                showSaveDialog = false
                showError = true
            }
            else -> Unit
        }
    }

    // Either closing this dialog or pressing its button goes back with hasChanges as the Error
    // branch left it. If edits were unsaved, the screen then shows its save-or-discard prompt.
    if (showError) {
        AlertDialog(
            onDismissRequest = {
                showError = false
                onBack(hasChanges)
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = {
                    showError = false
                    onBack(hasChanges)
                }) { Text(stringResource(R.string.checklist_editor_leave)) }
            },
            title = { Text(stringResource(R.string.checklist_editor_save_failed)) }
        )
    }

    // Shown while saving; cannot be dismissed.
    if (showSaveDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(stringResource(R.string.checklist_editor_saving)) },
            text = { CircularProgressIndicator() }
        )
    }

    val lazyListState = rememberLazyListState()
    // The reorder state wraps the same lazy list state that the list uses. A drag passes the item
    // indices it moved from and to.
    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
        onReorder(from.index, to.index)
    }

    // The save action is enabled only while hasChanges is true. That flag is set by a
    // DetectedChanges state and cleared after Updated.
    TopBarScaffold(
        topBarTitle = checklist.title!!,
        modifier = modifier.fillMaxWidth(),
        onNavigateBack = { onBack(hasChanges) },
        canNavigateBack = true,
        actionButtons = {
            TextButton(onClick = onSave, enabled = hasChanges) {
                Text(stringResource(R.string.save))
            }
        }
    ) { innerPadding ->
        ChecklistEditorList(
            lazyListState = lazyListState,
            entries = uiState.newCheckList,
            reorderableLazyListState = reorderableLazyListState,
            focusManager = focusManager,
            onAdd = onAdd,
            onValueChange = onValueChange,
            onCheckedChange = onCheckedChange,
            onDelete = onDelete,
            newItemId = itemId,
            onNewItemIdChange = { itemId = it },
            inputText = inputText,
            onInputTextChange = { inputText = it },
            showDeleteDialog = showDeleteDialog,
            onShowDeleteDialogChange = { showDeleteDialog = it },
            modifier = Modifier.padding(innerPadding)
        )
    }
}

@Composable
fun ChecklistEditorScreen(viewModel: ChecklistEditorViewModel, modifier: Modifier = Modifier) {
    // The model's value is cast to a StateFlow of unknown type and collected with lifecycle
    // awareness. Because of that, uiState is untyped and the when below must match on type.
    val uiState by (viewModel.model.value as StateFlow<*>).collectAsStateWithLifecycle()
    // This flag shows the unsaved-changes dialog below. It is set only when a back action arrives
    // while hasChanges is true.
    var showSnackbar by remember { mutableStateOf(false) }
    val navigator = AuthProviderHolder.authProvider.current
    // Save closes the dialog and sends OnSave, which keeps the user on the screen. Discard sends
    // Discard and then clears the navigator.
    if (showSnackbar)
        AlertDialog(
            onDismissRequest = { showSnackbar = false },
            confirmButton = {
                TextButton(onClick = {
                    showSnackbar = false
                    viewModel.sendEvent(ChecklistAction.OnSave)
                }) { Text(stringResource(R.string.save)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    viewModel.sendEvent(ChecklistAction.Discard)
                    navigator.clear()
                }) { Text(stringResource(R.string.checklist_editor_discard)) }
            },
            title = { Text(stringResource(R.string.checklist_editor_unsaved_changes)) }
        )
    // Loaded goes to the editor content and Loading to a loading panel. Any other value renders
    // nothing here. A checkbox change is sent as OnUpdate with the boolean in its string form,
    // "true" or "false".
    when (val state = uiState) {
        is ChecklistState.Loaded -> ChecklistEditorContent(
            uiState = state,
            onBack = { hasChanges ->
                if (hasChanges) showSnackbar = true else navigator.clear()
            },
            onSave = { viewModel.sendEvent(ChecklistAction.OnSave) },
            onValueChange = { index, text, position ->
                viewModel.sendEvent(ChecklistAction.OnValueChange(text, text, position))
            },
            onDelete = { index -> viewModel.sendEvent(ChecklistAction.OnDelete(index)) },
            onAdd = { viewModel.sendEvent(ChecklistAction.OnAdd) },
            onReorder = { from, to -> viewModel.sendEvent(ChecklistAction.ReOrder(to = to, from = from)) },
            modifier = modifier,
            onCheckedChange = { index, checked -> viewModel.sendEvent(ChecklistAction.OnUpdate(checked.toString(), index)) }
        )

        ChecklistState.Loading -> showLoadingPanel(stringResource(R.string.loading))
    }
}

// Reads a remembered flag, as the editor's back and dialog actions do when they run.
fun readFlag(flag: androidx.compose.runtime.MutableState<Boolean>): Boolean = flag.value
