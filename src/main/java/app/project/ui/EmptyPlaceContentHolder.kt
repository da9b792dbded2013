package app.project.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The geofence switch's callback: each toggle syncs the project's geofences to the new setting
 * and then registers them again.
 */
internal class EmptyPlaceContentHolder(private val viewModel: ProjectSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch { ProjectGeofenceSync(viewModel, enabled).run() }
    }
}
