/*
 * Save callback that takes an id and notes. Each call launches ProjectSaveAction in the tracker
 * view model's scope, so the caller returns at once.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.project.ProjectSaveAction
import app.project.TrackerViewModel
import kotlinx.coroutines.launch

internal class SaveRequestHandler(
    private val viewModel: TrackerViewModel
) : (String, String) -> Unit {
    override operator fun invoke(
        id: String,
        notes: String
    ) {
        viewModel.viewModelScope.launch {
            ProjectSaveAction(viewModel, id, notes)
        }
    }
}
