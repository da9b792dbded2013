/*
 * Renders the project settings screen in Compose. ProjectScreen collects the view model's state
 * flow and passes it down through ProjectContent, ProjectScaffold and GeofenceSection, and each of
 * these unwraps one Resource before drawing. The innermost ProjectCard shows the geofence map and
 * a switch, and every toggle goes back through the single checkedChanged callback built in
 * ProjectScreen. The switch is enabled only when the project has place data and an end time that
 * has not yet passed.
 */
package app.project.ui

import se.lordevik.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.MapViewKt
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.ui.permission.ContactPickerComposables
import app.ui.status.showErrorMessage
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import app.ui.status.showLoadingWithTitle
import dates.toLocalDateTime
import app.resource.Resource
import se.lordevik.entities.Project
import java.time.LocalDateTime

/**
 * A full-width row with the label first and the switch vertically centered. The switch only
 * reports the new value to onCheckedChange, so the caller decides whether checked actually
 * changes.
 */
@Composable
fun TextSwitch(text: String, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            Modifier.padding(8.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            Modifier.padding(8.dp),
            enabled = enabled
        )
    }
}

@Composable
fun GeofenceSwitch(enabled: Boolean, checked: Boolean, checkedChanged: (Boolean) -> Unit) {
    TextSwitch(
        text = stringResource(id = R.string.geofence_monitoring), checked = checked, enabled = enabled, onCheckedChange = checkedChanged
    )
}

@Composable
fun ProjectContent(uiState: ProjectSettingsViewState, checkedChanged: (Boolean) -> Unit) {
    // Binding projectState to a local lets each branch smart-cast it, so Success exposes data and
    // Error exposes message.
    when (val projectState = uiState.projectState) {
        is Resource.Loading -> showErrorPanel(stringResource(id = R.string.error_unknown_project))
        is Resource.Empty -> showLoadingPanel(stringResource(id = R.string.loading_status))
        is Resource.Success -> {
            val project = projectState.data
            ProjectScaffold(uiState, project, checkedChanged)
        }
        is Resource.Error -> showErrorPanel(projectState.message)
    }
}

@Composable
fun GeofenceSection(
    uiState: ProjectSettingsViewState,
    project: Project,
    checkedChanged: (Boolean) -> Unit
) {
    ContactPickerComposables.Content(null, null) {
        // The geofence flag is a Resource of its own, separate from the project, so the card is
        // drawn only when both are Success.
        when (val enabledState = uiState.geofenceEnabled) {
            is Resource.Loading -> showErrorMessage(stringResource(id = R.string.error_unknown_project))
            is Resource.Empty -> showLoadingWithTitle(stringResource(id = R.string.loading_status))
            is Resource.Success -> {
                ProjectCard(enabledState.data, project, checkedChanged)
            }
            is Resource.Error -> showErrorMessage(enabledState.message)
        }
    }
}

@Composable
fun ProjectScaffold(uiState: ProjectSettingsViewState, project: Project, checkedChanged: (Boolean) -> Unit) {
    TopBarScaffold(
        topBarTitle = stringResource(id = R.string.project),
        canNavigateBack = true,
    ) {
        GeofenceSection(uiState, project, checkedChanged)
    }

}

@Composable
fun ProjectScreen(viewModel: ProjectSettingsViewModel = hiltViewModel()) {
    // collectAsState makes this composable recompose whenever the view state changes.
    val uiState = viewModel.viewState.collectAsState().value

    // The EmptyPlaceContentHolder built here serves as the switch callback for the whole tree
    // below.
    ProjectContent(uiState, EmptyPlaceContentHolder(viewModel))
}

@Composable
fun ProjectCard(checked: Boolean, project: Project, checkedChanged: (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .withPadding()
    ) {
        // Copied to a local so the null check smart-casts it for the map call.
        val placeComponents = project.placeComponents
        if (placeComponents != null) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            ) {
                MapViewKt.MapScreen(placeComponents.getLatitude(), placeComponents.getLongitude(), placeComponents.getRadius(), currentComposer, 0, 0)
            }
        }

        // Starts true, and each failed check below turns it off. The checks are independent, so
        // several explanatory texts can appear together.
        var enabled = true
        if (project.placeComponents == null) {
            Text(text = stringResource(id = R.string.no_geofence_info))
            enabled = false
        }

        val end = project.end
        if (project.start != null && end != null) {
            val currentDate = LocalDateTime.now()
            val toLocalDateTime = end.toLocalDateTime()
            // isBefore(...).not() treats the exact end moment as ended. With end at 12:00, a
            // current time of 12:00 disables the switch, while 11:59 keeps it enabled.
            if (currentDate.isBefore(toLocalDateTime).not()) {
                Text(text = stringResource(R.string.project_no_longer_active))
                enabled = false
            }
        } else {
            // Reached when either start or end is missing, even though only end takes part in the
            // date check.
            Text(text = stringResource(R.string.no_project_time_info))
            enabled = false
        }
        // The switch still shows the stored checked value while disabled, so a saved setting stays
        // visible after the project ends.
        GeofenceSwitch(enabled, checked, checkedChanged)
    }
}
