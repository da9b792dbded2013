/*
 * Reads the project id from saved state, starts the screen state as Empty, then launches
 * loadChecklists in viewModelScope, which replaces it with a Success list. The id is kept both as
 * the raw string and as ProjectIdArgs.Arguments, and the repository and event sink are exposed for
 * other callers.
 */
package app.checklist3

import app.checklist.args.ProjectIdArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as ChecklistLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProjectImportViewModel(
    eventSink: ChecklistLoader,
    savedStateHandle: SavedStateHandle,
    repository: ProjectRepository
) : ViewModel() {

  val repository: ProjectDataSource = repository

  val eventSink: ErrorLogger = eventSink

  val projectId: ProjectIdArgs.Arguments

  val projectIdValue: String

  val state: MutableStateFlow<ProjectImportChecklistViewState>

  init {
    // Non-null assertion: a missing projectId key throws NullPointerException while the view model
    // is being constructed.
    val projectIdArg = savedStateHandle.get<String>("projectId")!!
    projectId = ProjectIdArgs.Arguments(projectIdArg)
    projectIdValue = projectIdArg
    // Assigned before the launch below, because loadChecklists reads viewModel.state as soon as
    // the coroutine runs.
    state = MutableStateFlow(ProjectImportChecklistViewState(Resource.Empty()))

    viewModelScope.launch {
      loadChecklists(this@ProjectImportViewModel)
    }
  }
}
