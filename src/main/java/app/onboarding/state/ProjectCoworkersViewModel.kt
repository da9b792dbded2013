/*
 * Builds the coworker-picker screen state from two independent repository streams: the project's
 * checklists, which give the project name, and the company's coworkers. Each emission becomes a
 * ProjectUsersViewEffect. Each effect is folded into the current state by reduce, and the new
 * state is written back to the shared state flow. Both collectors run in viewModelScope, so they
 * stop when the view model is cleared.
 */
package app.onboarding.state

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectIdSpec
import app.logging.ActionLogger
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as ErrorLoggerImpl
import app.resource.Resource
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.lordevik.R

@HiltViewModel
class ProjectCoworkersViewModel @Inject constructor(
    projectStore: ErrorLoggerImpl,
    context: Context,
    savedStateHandle: SavedStateHandle,
    repository: ProjectRepositoryImpl,
) : ViewModel() {
    private val repository: ProjectRepository = repository
    private val projectStore: ErrorLogger = projectStore
    private val resources = context.resources
    /**
     * The "projectId" saved-state argument must be present, because a missing one throws here,
     * during construction.
     */
    private val navArgs = ProjectIdSpec.Arguments(savedStateHandle.get<String>("projectId")!!)

    /**
     * Only projectName starts as Loading; users keeps the state's own default until the company
     * stream emits.
     */
    val state = MutableStateFlow(SelectInternalUserViewState(projectName = Resource.Loading()))

    init {
        viewModelScope.launch {
            repository.observeProjectChecklists(navArgs.projectId)
                .collect { project ->
                    ActionLogger.logResource(project, projectStore)
                    // A resource without data, whatever its status, is treated as an error. A
                    // resource with data must carry a non-null project name, or the !! throws
                    // inside the collector.
                    val viewEffect = if (project.data != null) {
                        ProjectUsersViewEffect.ProjectNameLoaded(project.data!!.name!!)
                    } else {
                        ProjectUsersViewEffect.ShowDefaultError
                    }
                    // Reducing from state.value means each update keeps whatever the other
                    // collector last wrote.
                    state.value = reduce(state.value, viewEffect)
                }
        }
        // This second collector is independent of the first, so coworkers can arrive before, after
        // or without the project name.
        viewModelScope.launch {
            repository.observeCompany()
                .collect { cocoworker ->
                    state.value = reduce(state.value, ProjectUsersViewEffect.UsersLoaded(cocoworker))
                }
        }
    }

    /**
     * Each effect changes exactly one field and copies the rest. For example, ShowDefaultError
     * sets only projectName to an Error holding the default_error text and leaves users as they
     * were.
     */
    fun reduce(oldViewState: SelectInternalUserViewState, viewEffect: ProjectUsersViewEffect): SelectInternalUserViewState = when (viewEffect) {
        is ProjectUsersViewEffect.ProjectNameLoaded -> oldViewState.copy(projectName = Resource.Success(viewEffect.name))
        is ProjectUsersViewEffect.UsersLoaded -> oldViewState.copy(users = Resource.Success(viewEffect.users))
        ProjectUsersViewEffect.ShowDefaultError -> oldViewState.copy(
            projectName = Resource.Error(resources.getString(R.string.default_error)))
    }
}
