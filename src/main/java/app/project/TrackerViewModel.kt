/*
 * Holds the project repository, an event tracker and the state flow for the create-project screen.
 */
package app.project

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.sync.ProjectRepository as DefaultProjectRepository
import app.sync.ProjectRepository
import tracking.EventTracker

class TrackerViewModel(
    repository: DefaultProjectRepository,
    val tracker: EventTracker,
) : ViewModel() {

    /**
     * Both imports name the same class, so this property simply exposes the constructor's
     * repository publicly.
     */
    val repository: ProjectRepository = repository

    /**
     * Starts from a default CreateProjectUiState, and collectors receive every later change made
     * to value.
     */
    val state: MutableStateFlow<CreateProjectUiState> = MutableStateFlow(CreateProjectUiState())

}
