/*
 * Holds the projects list state: it collects the repository's user-project stream in
 * viewModelScope, logs each emission and publishes non-null values as Success. createProject adds
 * a project, then records the click.
 */
package projects.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.analytics2.ButtonClickedEvent
import app.reporting.ErrorReporter as ChecklistLoader
import app.sync.ProjectRepository
import app.resource.Resource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProjectsListViewModel(
    private val ProjectRepository: ProjectRepository,
    private val checklistLoader: ChecklistLoader,
    private val tracker: EventTracker
) : ViewModel() {

    val uiState = MutableStateFlow(ProjectsListViewState())

    init {
        viewModelScope.launch {
            ProjectRepository.observeUserProjects().collect {
                ActionLogger.logResource(it, checklistLoader)
                // Emissions with a null value() are only logged, so uiState keeps its last list.
                it.value()?.let {
                    uiState.update { oldState ->
                        ProjectsListViewState(Resource.Success(it))
                    }
                }
            }
        }
    }

    suspend fun createProject() {
        // Tracking runs only after the repository call returns; the new project reaches uiState
        // through the observed stream.
        ProjectRepository.createProject("New project", "")
        tracker.track(ButtonClickedEvent(ButtonClickedEvent.ButtonType.CreateProject.INSTANCE))
    }
}
