package app.projectevents

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgs
import app.reporting.ErrorReporter
import app.resource.Resource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The events of one project; observing starts when the view model is created and stops when it is
 * cleared.
 */
class ProjectEventsViewModel(
    val errorHandler: ErrorReporter,
    savedStateHandle: SavedStateHandle,
    val repository: ProjectRepository
) : ViewModel() {
    val args = ProjectArgs.Arguments(savedStateHandle.get<String>("projectId")!!)
    val projectId = args.projectId

    val viewState = MutableStateFlow(EventsViewState(Resource.Loading()))

    init {
        viewModelScope.launch {
            observeEvents(this@ProjectEventsViewModel)
        }
    }
}
