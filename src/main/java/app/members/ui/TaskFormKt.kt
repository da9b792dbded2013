/*
 * Builds the Compose screen for editing a task: its date, attached photos, member details,
 * checklists and a message. taskScreen wraps taskEditor in a Scaffold with top and bottom bars.
 * taskEditor keeps four remembered flags that open the photo, message, date and details dialogs,
 * and passes every edit to callbacks from the caller instead of holding task data itself. Photos
 * reach the caller through a media picker launched from photoSaveDialog. photoPreview and
 * photoGrid list image Uris and enlarge one in a dialog when tapped. taskEditor's flags are all
 * opened and closed through setBooleanState.
 */
@file:JvmName("TaskFormKt")
package app.members.ui

import se.lordevik.R
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.checklist5.CheckboxItem
import app.checklist5.OverViewData
import app.drawer.toPermissions
import app.images.MediaRepository
import permissionmodel.MediaItemMapper
import permissions.PermissionResult
import se.lordevik.entities.ProjectMember
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows an inline calendar with no title, headline or mode toggle. TaskSelectableDates decides
 * which days can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dateField(modifier: Modifier = Modifier, onDate: (Long) -> Unit) {
    // The picker state is remembered, so a chosen day survives recomposition until this composable
    // leaves the composition.
    val dateState = rememberDatePickerState(selectableDates = TaskSelectableDates())
    // Reported on every recomposition while a date is selected.
    dateState.selectedDateMillis?.let(onDate)

    DatePicker(
        dateState,
        modifier
            .fillMaxWidth()
            .padding(8.dp),
        title = null,
        headline = null,
        showModeToggle = false,
    )
}

/**
 * All the dialog flags in this file are written through this helper. Each write recomposes
 * whatever reads the state.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Shows the given images in a horizontal row, or a placeholder text when there are none, followed
 * by a count line.
 */
@Composable
fun photoGrid(
    listOfImages: ImmutableList<Uri>,
    modifier: Modifier,
    onClick: ((Uri) -> Unit)?,
) {
    // Holds the Uri being enlarged. A non-null value shows the dialog, and dismissing it sets the
    // value back to null.
    val showPreview = remember { mutableStateOf<Uri?>(null) }
    if (showPreview.value != null) {
        Dialog(onDismissRequest = { showPreview.value = null }) {
            // This re-reads the state inside the dialog, so the content is skipped if the value
            // was cleared in the same frame.
            showPreview.value?.let { PhotoView(it) }
        }
    }
    Column(modifier = modifier) {
        if (listOfImages.isEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.no_picture_selected),
                    modifier = Modifier.padding(12.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        } else {
            LazyRow {
                // A tap does two things. It opens the local enlarge dialog, then it notifies
                // onClick when one was supplied, so a null onClick still allows the preview.
                items(listOfImages) { uri ->
                    ImageRowContent(uri) {
                        showPreview.value = uri
                        onClick?.invoke(uri)
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Prints the current number of images followed by "/ 1". For example, two images give
            // "2/ 1".
            Text("${listOfImages.size}/ 1", style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * Opens a dialog that lets the user pick or delete photos. The dialog also carries any media-read
 * permissions that are still missing.
 */
@Composable
fun photoSaveDialog(
    listOfImages: ImmutableList<Uri>,
    savePhoto: () -> Unit,
    modifier: Modifier = Modifier,
    onDeletePhoto: ((Uri) -> Unit)?,
    onDismissDialog: () -> Unit,
) {
    // Turns the required media permissions into a flow of results that is collected as state
    // below.
    val panelNames = toPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles)
    // Until the flow emits, the state holds the required permissions mapped one by one through
    // MediaItemMapper.
    val items = panelNames.collectAsState(MediaRepository.requiredPermissionsForReadingMediaFiles.map(MediaItemMapper::map))
    val showAction = remember { mutableStateOf(false) }

    // The effect is keyed on the list, so it runs again whenever a different list arrives. The
    // effect runs after composition, so on the first frame showAction is still false even when
    // images exist.
    LaunchedEffect(listOfImages) {
        setBooleanState(showAction, listOfImages.isNotEmpty())
    }

    // Only the permissions still denied are handed to the section.
    val selectedItems = items.value.filterIsInstance<PermissionResult.Denied>()
    Dialog(onDismissRequest = onDismissDialog) {
        // showAction is passed as the MutableState itself, not its value, so ItemsSection reads
        // the live flag.
        ItemsSection(listOfImages, modifier, onDeletePhoto, selectedItems, savePhoto, showAction)
    }
}

/**
 * Lays out the task's fields in one column. Each edit is handed to a callback, and the dialogs are
 * opened through the flags below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun taskEditor(
    state: OverViewData,
    focusManager: FocusManager,
    description: String,
    descriptionOnChange: (String) -> Unit,
    onSaveSummary: (String) -> Unit,
    onSavePhoto: (Uri?) -> Unit,
    onDeletePhoto: (Uri) -> Unit,
    onShowDetails: (ProjectMember, Boolean) -> Unit,
    onChecked: (CheckboxItem, Boolean) -> Unit,
    onSetDate: (Long) -> Unit,
    showTasks: (String) -> Unit,
    modifier: Modifier,
) {
    // Each flag drives one dialog. The photo, message and date flags each show their dialog only
    // while true, and the details flag is passed to MembersSection.
    val showPreview = remember { mutableStateOf(false) }
    val showConfirmationDialog = remember { mutableStateOf(false) }
    val showDetailsEditor = remember { mutableStateOf(false) }
    val showSchedule = remember { mutableStateOf(false) }
    // PickVisualMedia returns a nullable Uri. It is null when the user backs out without choosing,
    // and onSavePhoto receives that null too.
    val imagePickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onSavePhoto(it) }

    if (showPreview.value) {
        // The savePhoto argument launches the system picker with a default request. The chosen
        // result arrives through imagePickerLauncher's callback, not through this dialog.
        photoSaveDialog(
            state.images,
            { imagePickerLauncher.launch(PickVisualMediaRequest()) },
            onDeletePhoto = { onDeletePhoto(it) },
            onDismissDialog = { setBooleanState(showPreview, false) },
        )
    }

    if (showConfirmationDialog.value) {
        // Confirming and pressing Done on the keyboard do the same three steps: clear focus, save
        // the current description, and close. Cancelling or dismissing only closes, so the text
        // typed so far stays in the caller's description.
        AlertDialog(
            onDismissRequest = {
                setBooleanState(
                    showConfirmationDialog,
                    false
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    focusManager.clearFocus()
                    onSaveSummary(description)
                    setBooleanState(showConfirmationDialog, false)
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { setBooleanState(showConfirmationDialog, false) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.message)) },
            text = {
                OutlinedTextField(
                    value = description,
                    onValueChange = descriptionOnChange,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        onSaveSummary(description)
                        setBooleanState(showConfirmationDialog, false)
                    }),
                )
            },
        )
    }

    // The date dialog closes as soon as dateField reports a selection. Because the picker then
    // leaves the composition, onSetDate is normally called once for each opening.
    if (showSchedule.value) {
        BasicAlertDialog(
            onDismissRequest = { setBooleanState(showSchedule, false) },
            modifier = Modifier.wrapContentSize(),
        ) {
            dateField {
                onSetDate(it)
                setBooleanState(showSchedule, false)
            }
        }
    }

    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.date),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(8.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(8.dp)
            ) {
                // The localized SHORT style needs state.date to have date fields. A value without
                // them makes format throw during composition.
                Text(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(state.date)
                )
                IconButton(onClick = { setBooleanState(showSchedule, true) }) {
                    Icon(Icons.Default.DateRange, contentDescription = null)
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.attach_send_photo),
                style = MaterialTheme.typography.g,
                modifier = Modifier.padding(8.dp)
            )
            IconButton(
                onClick = { setBooleanState(showPreview, true) },
                modifier = Modifier.padding(end = 4.dp)
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }

        // Lists the attached photos inline under the row that opens the photo dialog.
        photoPreview(state.images)

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.details),
                style = MaterialTheme.typography.g,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp)
            )
            IconButton(
                onClick = { setBooleanState(showDetailsEditor, true) },
                modifier = Modifier.padding(end = 4.dp)
            ) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        }

        // MembersSection receives the visibility flag and a callback to clear it, so the editor's
        // open state stays owned here.
        MembersSection(
            state.projectAndCheckboxes,
            { task, show -> onShowDetails(task, show) },
            showDetailsEditor.value,
            { setBooleanState(showDetailsEditor, false) },
            null,
            currentComposer,
            0
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.checked_reverse),
                style = MaterialTheme.typography.g,
                modifier = Modifier.padding(8.dp)
            )
        }

        // Checkbox changes and task-list requests are forwarded unchanged to onChecked and
        // showTasks.
        ChecklistsSection(
            state.projectAndCheckboxes,
            { task, checked -> onChecked(task, checked) },
            null,
            { showTasks(it) },
            currentComposer,
            0
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.message),
                style = MaterialTheme.typography.g,
                modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 4.dp)
            )
            IconButton(
                onClick = { setBooleanState(showConfirmationDialog, true) },
                modifier = Modifier.padding(end = 4.dp)
            ) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
        }

        Card(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
        ) {
            // Shows the saved summary from state, not the draft description. Edits appear here
            // only after onSaveSummary leads the caller to update state.
            Text(state.summary, modifier = Modifier.padding(8.dp))
        }
    }
}


/**
 * Puts taskEditor inside a Scaffold with a back action in the top bar and onNext in the bottom
 * bar. All editor callbacks are passed through unchanged.
 */
@Composable
fun taskScreen(
    state: OverViewData,
    focusManager: FocusManager,
    description: String,
    descriptionOnChange: (String) -> Unit,
    onSaveSummary: (String) -> Unit,
    onSavePhoto: (Uri?) -> Unit,
    onDeletePhoto: (Uri) -> Unit,
    onShowDetails: (ProjectMember, Boolean) -> Unit,
    onChecked: (CheckboxItem, Boolean) -> Unit,
    onSetDate: (Long) -> Unit,
    showTasks: (String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier applies to the Scaffold as a whole. The editor only gets the
    // Scaffold's inner padding, so its content stays clear of both bars.
    Scaffold(
        modifier = modifier, topBar = { TopBarContent(onBack).invoke(currentComposer, 0) },
        bottomBar = { CloseButtonContent(onNext).invoke(currentComposer, 0) }
    ) {
        taskEditor(
            state,
            focusManager,
            description,
            descriptionOnChange,
            onSaveSummary,
            onSavePhoto,
            onDeletePhoto,
            onShowDetails,
            onChecked,
            onSetDate,
            showTasks,
            Modifier.padding(it),
        )
    }
}

/**
 * Like photoGrid, but it stacks the images vertically, shows no count line and takes no click
 * callback. A tap only opens the enlarge dialog.
 */
@Composable
fun photoPreview(listOfImages: ImmutableList<Uri>, modifier: Modifier = Modifier) {
    // A non-null Uri shows the enlarged photo. Dismissing the dialog resets the value to null and
    // closes it.
    val showPreview = remember { mutableStateOf<Uri?>(null) }
    if (showPreview.value != null) {
        Dialog(onDismissRequest = { showPreview.value = null }) {
            showPreview.value?.let { PhotoView(it) }
        }
    }
    Column(modifier = modifier) {
        if (listOfImages.isEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.no_picture_selected), modifier = Modifier
                        .padding(8.dp, 0.dp, 8.dp, 0.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        } else {
            LazyColumn {
                items(listOfImages) { uri ->
                    ImageRowContent(uri) { showPreview.value = uri }
                }
            }
        }
    }
}
