package app.checklist5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.members.ui.LoadProject
import app.members.ui.LoadSummary
import app.members.ui.PhotoPicker

@Composable
fun OverviewScreen(
    viewModel: DetailsViewModel,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    // Every new state from the view model recomposes this screen and may switch branches.
    val uiState by viewModel.uiState.collectAsState()

    // Summary text lives in the UI layer and is shared by all states
    var summary by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Because summary is remembered above this when, typed text survives moving between states,
    // but not a configuration change.
    when (val state = uiState) {
        is DetailsState.Details -> {
            // The Details state must carry projectAndCheckboxes; a null here throws.
            LoadProject(
                state.projectAndCheckboxes!!,
                summary,
                { input -> summary = input },
                { viewModel.onEvent(DetailsEvent.SaveSummary(summary)) },
                { member, checked -> viewModel.onEvent(DetailsEvent.ShowDetails(member, checked)) },
                { viewModel.onEvent(it) },
                { item, checked -> viewModel.onEvent(DetailsEvent.OnChecked(item, checked)) },
                focusManager,
                { viewModel.onEvent(DetailsEvent.ShowCamera) },
                onBack,
                modifier
            )
        }

        is DetailsState.Camera -> {
            PhotoPicker(
                state.images,
                { photo -> viewModel.onEvent(DetailsEvent.SavePhoto(photo)) },
                { photo -> viewModel.onEvent(DetailsEvent.DeletePhoto(photo)) },
                onBack,
                modifier,
                { viewModel.onEvent(DetailsEvent.ShowOverview) }
            )
        }

        is DetailsState.Overview -> {
            LoadSummary(
                state.overview,
                focusManager,
                summary,
                { input -> summary = input },
                { viewModel.onEvent(DetailsEvent.SaveSummary(summary)) },
                { uri -> viewModel.onEvent(DetailsEvent.SavePhoto(uri)) },
                { uri -> viewModel.onEvent(DetailsEvent.DeletePhoto(uri)) },
                { member, checked -> viewModel.onEvent(DetailsEvent.ShowDetails(member, checked)) },
                { item, checked -> viewModel.onEvent(DetailsEvent.OnChecked(item, checked)) },
                { viewModel.onEvent(it) },
                { input -> viewModel.onEvent(DetailsEvent.ShowTasks(input)) },
                onBack,
                { onBack(); viewModel.onEvent(DetailsEvent.DiscardChanges) },
                modifier
            )
        }
    }
}
