/*
 * Syncs the project's geofences to the enabled flag through the view model's repository, then
 * enqueues RegisterGeofenceWorker once that call returns.
 */
package app.project.ui

import se.lordevik.RegisterGeofenceWorker

internal class ProjectGeofenceSync(private val viewModel: ProjectSettingsViewModel, private val enabled: Boolean) {
    suspend fun run() {
        viewModel.repository.syncGeoFences(viewModel.projectId.projectId, enabled)
        RegisterGeofenceWorker.enqueue(
            viewModel.application, "ProjectSettingsViewModel", viewModel.tracker
        )
    }

}
