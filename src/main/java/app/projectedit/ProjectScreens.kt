/*
 * Shows a project's editable fields and routes each tap to a caller-supplied navigation callback.
 * A top-bar scaffold obtains a Hilt view model, and a route composable collects its view state and
 * shows a loading, empty, success or error UI. On success, a four-row list renders the project's
 * name, address, start date and time-tracking value. Each row passes the view model's project id
 * to its matching callback, so these composables keep no edit state of their own. A reusable
 * labeled text field ties keyboard actions to a focus manager.
 */
@file:JvmName("ProjectScreens")

package app.projectedit

import app.resource.Resource
import se.lordevik.R
import app.drawer.TopBarScaffold
import app.ui.status.EmptyState
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingWithTitle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Takes the view model as a parameter, so any instance can drive it. Each navigation callback
 * receives the project id as a String.
 */
@Composable
fun ProjectEditRoute(
    viewModel: EditProjectViewModel,
    navigateToProjectEditName: (String) -> Unit,
    navigateToProjectEditAddress: (String) -> Unit,
    navigateToProjectEditDate: (String) -> Unit,
    navigateToProjectEditTracking: (String) -> Unit,
) {
    // collectAsState subscribes to the view model's state flow. Every new state recomposes this
    // function, so the branch below always matches the latest projectState.
    val viewState by viewModel.viewState.collectAsState()

    // Binding the subject to project smart-casts it, which gives the Success branch access to
    // value and the Error branch access to message.
    when (val project = viewState.projectState) {
        is Resource.Loading -> {
            showLoadingWithTitle(text = stringResource(id = R.string.save))
        }
        is Resource.Empty -> {
            EmptyState(message = stringResource(id = R.string.no_projects))
        }
        is Resource.Success -> {
            // Each lambda reads viewModel.projectKey.projectId only when its row is tapped.
            // ProjectDetailContent therefore gets no-argument callbacks and never sees the id.
            ProjectDetailContent(
                project = project.value,
                navigateToProjectEditName = { navigateToProjectEditName(viewModel.projectKey.projectId) },
                navigateToEditAddress = { navigateToProjectEditAddress(viewModel.projectKey.projectId) },
                navigateToEditDate = { navigateToProjectEditDate(viewModel.projectKey.projectId) },
                navigateToEditTracking = { navigateToProjectEditTracking(viewModel.projectKey.projectId) },
            )
        }
        is Resource.Error -> showErrorPanel(project.message)
    }
}

/**
 * Wraps the route in a scaffold that has a back button and the edit-project title. It forwards the
 * four navigation callbacks unchanged.
 */
@Composable
fun ProjectEditScreen(
    navigateToProjectEditName: (String) -> Unit,
    navigateToProjectEditAddress: (String) -> Unit,
    navigateToProjectEditDate: (String) -> Unit,
    navigateToProjectEditTracking: (String) -> Unit,
) {
    TopBarScaffold(
        topBarTitle = stringResource(id = R.string.edit_project),
        canNavigateBack = true,
    ) {
        // hiltViewModel resolves the instance from the nearest ViewModelStoreOwner, so
        // recomposition reuses the same view model instead of creating a new one.
        val viewModel = hiltViewModel<EditProjectViewModel>()
        ProjectEditRoute(
            viewModel = viewModel,
            navigateToProjectEditName = navigateToProjectEditName,
            navigateToProjectEditAddress = navigateToProjectEditAddress,
            navigateToProjectEditDate = navigateToProjectEditDate,
            navigateToProjectEditTracking = navigateToProjectEditTracking,
        )
    }
}

/**
 * Stateless: it renders only the given SummaryEditProjectData and reports taps through the four
 * callbacks.
 */
@Composable
fun ProjectDetailContent(
    project: SummaryEditProjectData,
    navigateToProjectEditName: () -> Unit,
    navigateToEditAddress: () -> Unit,
    navigateToEditDate: () -> Unit,
    navigateToEditTracking: () -> Unit,
) {
    // The list always has exactly four fixed items, one per editable field.
    LazyColumn {
        item {
            ListItem(
                headlineContent = { Text(text = project.name) },
                modifier = Modifier.clickable { navigateToProjectEditName() },
                overlineContent = { Text(text = stringResource(id = R.string.project_name)) },
                leadingContent = { Icon(imageVector = Icons.Default.Edit, contentDescription = null) },
            )
        }
        item {
            // The address may be null, and orEmpty shows a blank headline in place of the text
            // "null".
            ListItem(
                headlineContent = { Text(text = project.address.orEmpty()) },
                modifier = Modifier.clickable { navigateToEditAddress() },
                overlineContent = { Text(text = stringResource(id = R.string.address)) },
                leadingContent = { Icon(imageVector = Icons.Default.LocationOn, contentDescription = null) },
            )
        }
        item {
            // When start is null, the safe call and orEmpty give an empty headline. Otherwise the
            // row shows the start value's toString form.
            ListItem(
                headlineContent = { Text(text = project.start?.toString().orEmpty()) },
                modifier = Modifier.clickable { navigateToEditDate() },
                overlineContent = { Text(text = stringResource(id = R.string.start_date)) },
                leadingContent = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
            )
        }
        item {
            // The row shows the raw toString of automaticallyTimeReport, with no localized label.
            ListItem(
                headlineContent = { Text(text = project.automaticallyTimeReport.toString()) },
                modifier = Modifier.clickable { navigateToEditTracking() },
                overlineContent = { Text(text = stringResource(id = R.string.time_tracking)) },
                leadingContent = { Icon(imageVector = Icons.Default.Settings, contentDescription = null) },
            )
        }
    }
}

/**
 * The default onClick is a remembered no-op lambda, so callers that omit it get the same instance
 * on every recomposition. Both the Done and Next keyboard actions call onClick after changing
 * focus.
 */
@Composable
fun LabeledTextField(
    label: String,
    value: String,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Done,
    onClick: () -> Unit = remember { {} },
    onTextChanged: (String) -> Unit,
) {
    // The caller's modifier goes on this outer column, not on the text field. The column adds full
    // width and 16dp of padding on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field is controlled: it always displays value and reports edits through
        // onTextChanged. Typed text appears only once the caller passes the new string back in as
        // value.
        OutlinedTextField(
            value = value,
            onValueChange = { onTextChanged(it) },
            label = {
                Text(label)
            },
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    // Moves on to the next field or closes the keyboard, then runs the click action
                    if (imeAction == ImeAction.Next) {
                        focusManager.moveFocus(FocusDirection.Down)
                    } else {
                        focusManager.clearFocus()
                    }
                    onClick()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                    onClick()
                },
            ),
        )
    }
}
