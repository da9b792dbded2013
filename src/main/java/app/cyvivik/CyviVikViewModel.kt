/*
 * Loads one project's invites for the invite screen. On creation it reads the project id from
 * saved state. It then collects the repository's invite stream in the view model scope, logging
 * every update and publishing its data to the state flow that the screen collects.
 */
package app.cyvivik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgsJ
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resource.Resource
import app.logging.ActionLogger
import app.logging.ErrorLogger
import app.reporting.ErrorReporter

class CyviVikViewModel(
    dependency: ErrorReporter,
    savedStateHandle: SavedStateHandle,
    repository: ProjectRepositoryImpl
) : ViewModel() {
    private val repository: ProjectRepository = repository
    private val dependency: ErrorLogger = dependency
    val projectId: ProjectArgsJ.Arguments
    val viewStateFlow = MutableStateFlow(CyviVikListViewState())

    init {
        with(ProjectArgsJ.arguments) {
            projectId = ProjectArgsJ.Arguments(
                projectId = savedStateHandle.get<String>("projectId")!!
            )
            viewModelScope.launch {
                repository.observeInviteCode(
                    projectId = projectId.projectId
                ).collect { update ->
                    ActionLogger.logResource(update, dependency)

                    // Updates with null data are logged but leave the state unchanged. The screen
                    // then keeps its last list, or stays in loading if no data has arrived yet.
                    update.data?.let {
                        val event = CyviVikEvent.InvitesUpdated(it)
                        viewStateFlow.value = CyviVikListViewState(
                            projects = Resource.Success(event.projects)
                        )
                    }
                }
            }
        }
    }
}
