@file:JvmName("ChecklistInputs")

package app.checklist.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import r0.e_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.NameOnlyEvent
import app.checklist.ChecklistInputType
import app.checklist.FormInput
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.resource.Resource
import kotlinx.coroutines.launch
import se.lordevik.R
import se.lordevik.entities.ProjectChecklist

@Composable
fun renderChecklistContent(
    viewModel: ProjectEditChecklistViewModel,
    navigateBack: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsState()
    // Coroutines launched in this scope are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Only Success shows the editor. Loading and Empty each show a single line of text.
    when (val state = viewState.checklistState) {
        is Resource.Loading -> Text(text = stringResource(id = R.string.loading))
        is Resource.Empty -> Text(text = stringResource(id = R.string.no_results))
        is Resource.Error -> Text(text = state.message)
        is Resource.Success -> renderChecklistList(
            projectChecklists = state.data,
            saveChecklists = { checklist ->
                coroutineScope.launch {
                    // navigateBack runs only after saveChecklist returns in this same coroutine.
                    // If saving throws, the screen stays open.
                    viewModel.saveChecklist(checklist)
                    navigateBack()
                }
            },
            onMove = { from, to -> viewModel.onMove(from, to) },
            setTitle = TitleChangeHandler(viewModel),
            deleteChecklist = {
                coroutineScope.launch {
                    // The event is tracked before the delete call, so it is recorded even if the
                    // deletion then fails.
                    viewModel.tracker.track(
                        NameOnlyEvent(
                            "checklist-delete",
                        )
                    )

                    // The IDs of the checklist to delete are taken from the view model's route
                    // arguments, not from the displayed checklist data.
                    val routeArgs = viewModel.routeArgs
                    viewModel.repository.deleteChecklist(
                        projectId = routeArgs.projectId,
                        checklistId = routeArgs.checklistId
                    )

                    // Navigation happens only after deleteChecklist returns. An exception there
                    // skips it.
                    navigateBack()
                }
            },
            setLabelAtIndex = LabelUpdateHandler(viewModel),
            deleteInputIndex = DeleteInputHandler(viewModel),
        )
    }
}

@Composable
fun renderChecklistScreen(
    navigateBack: () -> Unit,
) {
    // The view model is obtained through Hilt and scoped to the nearest ViewModelStoreOwner, so it
    // outlives recomposition.
    val viewModel: ProjectEditChecklistViewModel = hiltViewModel()
    renderChecklistContent(viewModel, navigateBack)
}

@Composable
fun renderChecklistList(
    projectChecklists: ChecklistHolder,
    saveChecklists: (ProjectChecklist) -> Unit,
    onMove: (Int, Int) -> Unit,
    setTitle: (String) -> Unit,
    deleteChecklist: () -> Unit,
    setLabelAtIndex: (Int, Int, String) -> Unit,
    deleteInputIndex: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    TopBarScaffold(
        topBarTitle = stringResource(id = R.string.checklist_projectchecklists_title),
        canNavigateBack = true,
        actionButtons = {
            IconButton(onClick = deleteChecklist) {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
            }
            IconButton(onClick = { saveChecklists(projectChecklists.checklist) }) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        },
    ) { paddingValues ->
        val lazyListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Keyed only on lazyListState, so the ReorderState keeps the onMove passed when it was
        // first created. A different onMove on a later recomposition is not picked up unless
        // lazyListState changes.
        val dragDropState = remember(lazyListState) { ReorderState(lazyListState, scope, onMove) }

        renderDraggableChecklist(
            lazyListState = lazyListState,
            dragDropState = dragDropState,
            projectChecklists = projectChecklists.checklist,
            setTitle = setTitle,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex,
            modifier = modifier.padding(paddingValues),
        )
    }
}

/**
 * Renders the input components of one type by handing them to the matching
 * type-specific function.
 *
 * @param type The type of input component to render.
 * @param entries The list of input components associated with this type.
 * @param setLabelAtIndex Invoked when a label at a specific index changes.
 * @param deleteInputIndex Invoked when an input should be removed.
 */
@Composable
fun renderInputsByType(
    type: ChecklistInputType,
    entries: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit,
) {
    // Only the section kinds have a renderer; the kinds of single inputs show nothing here.
    when (type) {

        ChecklistInputType.CheckboxList -> renderCheckboxList(
            checkboxInputComponents = entries,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex
        )

        ChecklistInputType.CheckedSection -> renderCheckboxSection(
            checkboxInputComponents = entries,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex
        )

        ChecklistInputType.FreeTextSection -> renderTextSection(
            textInputComponents = entries,
            valueChanges = { _, _ -> }
        )

        ChecklistInputType.FreeTextList -> renderTextInputList(
            textInputComponents = entries,
            valueChanges = { _, _ -> }
        )

        ChecklistInputType.NonCheckedSection -> renderSignatureSection(
            signatureInputComponents = entries,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex
        )

        ChecklistInputType.TodaysDateSection -> renderTodaysDateSection(
            todaysDateInputComponents = entries,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex
        )

        ChecklistInputType.ManualDateSection -> renderDateSection(
            todaysDateInputComponents = entries,
            setLabelAtIndex = setLabelAtIndex,
            deleteInputIndex = deleteInputIndex
        )

        else -> Unit
    }
}

/**
 * Renders a dynamic list of checkbox inputs.
 *
 * Each item supports:
 * - Editable label
 * - Delete action
 *
 * All UI interactions propagate upward via callbacks.
 *
 * @param checkboxInputComponents UI-friendly representation of checkbox inputs.
 * @param setLabelAtIndex Updates the label of a checkbox entry.
 * @param deleteInputIndex Removes a checkbox entry.
 */
@Composable
fun renderCheckboxList(
    checkboxInputComponents: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit
) {
    Column {

        // Each callback captures the position the entry had at this composition. Deleting an entry
        // shifts the positions of the entries after it.
        checkboxInputComponents.forEachIndexed { index, component ->
            renderCheckboxItem(
                label = component.label,
                setCheckboxlabel = { newLabel ->
                    setLabelAtIndex(index, newLabel)
                },
                delete = { deleteInputIndex(index) }
            )
        }
    }
}

/**
 * Free text input list rendering: shows only the section header.
 *
 * @param textInputComponents Text input components.
 */
@Composable
fun renderTextInputList(
    textInputComponents: List<FormInput>,
    valueChanges: (Int, String) -> Unit,
) {

    Column {
        Text(
            text = stringResource(id = R.string.checklist_textinputformfield)
        )
    }

}

/**
 * Checked checkbox section rendering: shows only the section header.
 *
 * @param checkboxInputComponents Checkbox components.
 */
@Composable
fun renderCheckboxSection(
    checkboxInputComponents: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.checklist_checkboxes_header)
    )

}

/**
 * Signature section rendering: shows only the section header.
 *
 * @param signatureInputComponents Signature input components.
 */
@Composable
fun renderSignatureSection(
    signatureInputComponents: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.checklist_signature_header)
    )

}

/**
 * Free text section rendering: shows only the section header.
 *
 * @param textInputComponents Text input components.
 */
@Composable
fun renderTextSection(
    textInputComponents: List<FormInput>,
    valueChanges: (Int, String) -> Unit,
) {
    Column {
        Text(
            text = stringResource(id = R.string.checklist_text_header)
        )
    }
}

/**
 * Today's date section rendering: shows only the section header.
 *
 * @param todaysDateInputComponents Date input components.
 */
@Composable
fun renderTodaysDateSection(
    todaysDateInputComponents: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.checklist_todaysdate_header)
    )
}

/**
 * Manual date section rendering: shows only the section header.
 *
 * @param todaysDateInputComponents Manual date input components.
 */
@Composable
fun renderDateSection(
    todaysDateInputComponents: List<FormInput>,
    setLabelAtIndex: (Int, String) -> Unit,
    deleteInputIndex: (Int) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.checklist_todaysdate_header)
    )
}

/**
 * Renders the checklist in a lazy column whose items can be reordered by
 * dragging after a long press.
 *
 * @param lazyListState State of the lazy column
 * @param dragDropState State object managing the drag-and-drop reordering operation
 * @param projectChecklists The checklist data being displayed and edited
 * @param setTitle Callback invoked when the checklist title is changed
 * @param setLabelAtIndex Callback invoked when an input component's label is changed
 * @param deleteInputIndex Callback invoked when an input component should be deleted
 * @param modifier Compose modifier applied to the list
 */
@Composable
fun renderDraggableChecklist(
    lazyListState: LazyListState,
    dragDropState: ReorderState,
    projectChecklists: ProjectChecklist,
    setTitle: (String) -> Unit,
    setLabelAtIndex: (Int, Int, String) -> Unit,
    deleteInputIndex: (Int, Int) -> Unit,
    modifier: Modifier,
) {
    val modifiedModifier = modifier
        .pointerInput(dragDropState) {
            // Keyed on dragDropState, so gesture detection restarts whenever a new ReorderState is
            // supplied. Dragging only begins after a long press, which leaves plain vertical drags
            // to the list's own scrolling.
            detectDragGesturesAfterLongPress(
                onDragStart = { offset -> dragDropState.onDragStart(offset) },
                onDrag = { change, offset ->
                    DragGestureHandler(dragDropState).invoke(change, e_2(offset))
                },
                onDragEnd = { dragDropState.onDragInterrupted() },
                onDragCancel = { dragDropState.onDragInterrupted() },
            )
        }
        .fillMaxSize()
        .withPadding()

    LazyColumn(
        modifier = modifiedModifier,
        state = lazyListState,
    ) {
        // The title occupies the first slot of the lazy list, so list positions are one ahead of
        // indices into projectChecklists.checklistItems. For example, the item at index 2 is list item 3.
        item {
            OutlinedTextField(
                value = projectChecklists.title ?: "",
                onValueChange = setTitle,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This index is the item's position in projectChecklists.checklistItems, and the entry
        // index comes from the nested call. For example, editing the second entry of the first
        // item calls setLabelAtIndex(0, 1, label). Each item is edited as a list of checkboxes.
        itemsIndexed(projectChecklists.checklistItems ?: listOf()) { index, input ->
            renderInputsByType(
                type = ChecklistInputType.CheckboxList,
                entries = input.inputComponents?.map {
                    FormInput.create(it.type ?: "", it.label ?: "", it.hint ?: "", it.input ?: "", it.required ?: true)
                } ?: listOf(),
                setLabelAtIndex = { inputIndex, label -> setLabelAtIndex(index, inputIndex, label) },
                deleteInputIndex = { inputIndex -> deleteInputIndex(index, inputIndex) },
            )
        }
    }

}

/**
 * Renders a single checkbox item in the checklist.
 *
 * Displays an editable text field with a delete button for managing
 * checkbox labels.
 *
 * @param label The current label text for the checkbox
 * @param setCheckboxlabel Callback invoked when the label text changes
 * @param delete Callback invoked when the delete button is clicked
 */
@Composable
fun renderCheckboxItem(
    label: String,
    setCheckboxlabel: (String) -> Unit,
    delete: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The field is fully controlled: it shows label as passed in, so typed text appears only
        // once the caller passes back the updated label.
        OutlinedTextField(
            value = label,
            onValueChange = { setCheckboxlabel(it) },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = stringResource(id = R.string.checklist_checkbox_label))
            },
            trailingIcon = {
                IconButton(
                    onClick = { delete() },
                ) {
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            },
            maxLines = 1,
        )
    }
}
