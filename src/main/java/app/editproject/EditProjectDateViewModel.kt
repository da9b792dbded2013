package app.editproject

import se.lordevik.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.domain.ChecklistUseCase
import app.navigation.ProjectDestination
import app.resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditProjectDateViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    projectRepository: ProjectRepository,
    useCase: ChecklistLoader,
) : ViewModel() {
    private val projectRepository: ProjectDataSource = projectRepository

    private val useCase: ChecklistUseCase = useCase

    /**
     * The "projectId" argument must be present in saved state; without it construction throws.
     */
    private val projectKey = ProjectDestination.Args(savedStateHandle.get<String>("projectId")!!)

    /**
     * Starts Empty and stays so until the repository emits its first effect.
     */
    private val viewStates = MutableStateFlow(EditProjectDateViewState(projectName = Resource.Empty()))

    init {
        viewModelScope.launch {
            // Collection lives in viewModelScope, so it ends when the ViewModel is cleared; each
            // effect is folded into the current state.
            projectRepository.observeStartEndDates(projectKey).collect { effect ->
                viewStates.value = reducer(viewStates.value, effect)
            }
        }
    }

    /**
     * Each effect replaces only projectName; copy carries newDateSaved over unchanged.
     */
    fun reducer(
        oldViewState: EditProjectDateViewState,
        viewEffect: EditProjectDateViewEffect,
    ) = when (viewEffect) {
        is EditProjectDateViewEffect.DatesSaved ->
            oldViewState.copy(projectName = Resource.Success(viewEffect.dates))
        EditProjectDateViewEffect.Loading ->
            oldViewState.copy(projectName = Resource.Loading(application.getString(R.string.loading)))
        EditProjectDateViewEffect.Empty ->
            oldViewState.copy(projectName = Resource.Empty())

    }
}
