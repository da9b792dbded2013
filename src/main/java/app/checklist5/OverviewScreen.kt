/*
 * Shows one of three screens, chosen by the view model's current state, and turns each user action
 * into a DetailsEvent sent back to the view model. The view model's flow drives recomposition, and
 * the callbacks only send events. The summary text is remembered locally and shared by the
 * checklist and overview screens, and it reaches the view model only through SaveSummary.
 */
package app.checklist5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.currentComposer
import app.members.ui.ChecklistSummaryScreen
import app.members.ui.PhotoPickerScreen
import app.members.ui.taskScreen
import kotlinx.coroutines.flow.StateFlow

@Composable
fun OverviewScreen(
    viewModel: DetailsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    // The model value is cast to an untyped StateFlow, so the when below matches only DetailsState
    // subclasses, and any other value renders nothing.
    val uiState by (viewModel.model.value as StateFlow<*>).collectAsState()

    // Summary text lives in the UI layer and is shared by all states
    var summary by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    when (val state = uiState) {
        is DetailsState.Details -> {
            // A Details state must carry non-null projectAndCheckboxes, or the !! throws.
            // Arguments are positional, and the Next callback moves to the Overview load state.
            ChecklistSummaryScreen(
                state.projectAndCheckboxes!!,
                summary,
                { input -> summary = input },
                { viewModel.sendEvent(DetailsEvent.SaveSummary(summary)) },
                { member, checked -> viewModel.sendEvent(DetailsEvent.ShowDetails(member, checked)) },
                { input -> viewModel.sendEvent(DetailsEvent.ShowTasks(input)) },
                { item, checked -> viewModel.sendEvent(DetailsEvent.OnChecked(item, checked)) },
                focusManager,
                { viewModel.sendEvent(DetailsEvent.Next(LoadState.Overview)) },
                onBack,
                modifier,
                currentComposer,
                0,
                0
            )
        }

        is DetailsState.Camera -> {
            // Photos are added and removed only through events, and Next returns to the Details
            // load state.
            PhotoPickerScreen(
                state.listOfImages,
                { photo -> viewModel.sendEvent(DetailsEvent.SavePhoto(photo)) },
                { photo -> viewModel.sendEvent(DetailsEvent.DeletePhoto(photo)) },
                onBack,
                modifier,
                { viewModel.sendEvent(DetailsEvent.Next(LoadState.Details)) }
            )
        }

        is DetailsState.Overview -> {
            // Text typed on the checklist screen appears here through the shared summary. On
            // completion, onBack runs before CompleteReport is sent.
            taskScreen(
                state.overview,
                focusManager,
                summary,
                { input -> summary = input },
                { viewModel.sendEvent(DetailsEvent.SaveSummary(summary)) },
                { uri -> viewModel.sendEvent(DetailsEvent.SavePhoto(uri)) },
                { uri -> viewModel.sendEvent(DetailsEvent.DeletePhoto(uri)) },
                { member, checked -> viewModel.sendEvent(DetailsEvent.ShowDetails(member, checked)) },
                { item, checked -> viewModel.sendEvent(DetailsEvent.OnChecked(item, checked)) },
                { date -> viewModel.sendEvent(DetailsEvent.SetDate(date)) },
                { input -> viewModel.sendEvent(DetailsEvent.ShowTasks(input)) },
                onBack,
                { onBack(); viewModel.sendEvent(DetailsEvent.CompleteReport) },
                modifier
            )
        }
    }
}
