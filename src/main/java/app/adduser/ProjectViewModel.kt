/*
 * Holds the add-user screen state for one project. Two collectors started in init turn repository
 * emissions into ViewEffects. Each effect is passed with the current viewState value to reduce,
 * and the result replaces viewState.value.
 */
package app.adduser

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectIdSpec
import app.sync.CompanyCoworker
import app.sync.ProjectRepository as DefaultProjectRepository
import app.sync.ProjectRepository
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.resource.Resource
import resource.Resource as LoadResult
import se.lordevik.R
import se.lordevik.entities.Project

class ProjectViewModel(
    errorReporter: ErrorReporter,
    context: Context,
    savedStateHandle: SavedStateHandle,
    projectRepository: DefaultProjectRepository
) : ViewModel() {
    val repository: ProjectRepository = projectRepository
    /**
     * Passed to ActionLogger.logResource, so every project emission is logged through the error
     * reporter.
     */
    private val navigator: ErrorLogger = errorReporter
    /**
     * The !! throws during construction if the saved state has no "projectId" entry.
     */
    val projectId = ProjectIdSpec.Arguments(savedStateHandle.get<String>("projectId")!!)
    private val resources = context.resources

    val viewState: MutableStateFlow<app.adduser.AddUserToProjectViewState> = MutableStateFlow(
        AddUserToProjectViewState(title = Resource.Empty())
    )

    /**
     * Both collections run as separate coroutines that end with viewModelScope. Neither waits for
     * the other, so users and title can arrive in either order.
     */
    init {
        this.viewModelScope.launch {
            repository.observeProjectChecklists(projectId.projectId).collect(ProjectCollector())
        }
        this.viewModelScope.launch {
            repository.observeCompany().collect(UsersCollector())
        }
    }

    fun reduce(
        oldViewState: app.adduser.AddUserToProjectViewState,
        viewEffect: app.adduser.ViewEffect
    ): app.adduser.AddUserToProjectViewState {
        // Each case copies oldViewState and changes only the one field that the effect concerns.
        return when (viewEffect) {
            is ViewEffect.ShowUsers -> oldViewState.copy(
                users = Resource.Success(viewEffect.users)
            )

            is ViewEffect.ShowProjectName -> oldViewState.copy(
                title = Resource.Success(viewEffect.projectName)
            )

            // The error text goes into the title as a Loading resource that carries the localized
            // default_error string. Users stay as they were.
            ViewEffect.GenericErrorEffect -> {
                oldViewState.copy(
                    title = Resource.Loading(message = resources.getString(R.string.default_error))
                )
            }
        }
    }

    private inner class UsersCollector : FlowCollector<Collection<CompanyCoworker>> {
        override suspend fun emit(value: Collection<CompanyCoworker>) {
            viewState.value = reduce(
                viewState.value,
                ViewEffect.ShowUsers(value)
            )
        }
    }

    private inner class ProjectCollector : FlowCollector<LoadResult<Project>> {
        override suspend fun emit(value: LoadResult<Project>) {
            ActionLogger.logResource(value, navigator)
            val project = value.data
            // Any emission without data becomes the generic error, whatever its loading kind. If
            // there is data, a null project name throws at the !!.
            if (project == null) {
                viewState.value = reduce(
                    viewState.value,
                    ViewEffect.GenericErrorEffect
                )
            } else {
                viewState.value = reduce(
                    viewState.value,
                    ViewEffect.ShowProjectName(project.name!!)
                )
            }
        }
    }

}
