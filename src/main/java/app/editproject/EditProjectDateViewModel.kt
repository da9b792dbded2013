package app.editproject

import se.lordevik.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.checklist.args.ProjectArgsF
import app.logging.ActionLogger
import app.logging.ErrorLogger as ChecklistUseCase
import app.resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EditProjectDateViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    projectRepository: ProjectRepository,
    useCase: ChecklistLoader,
) : ViewModel() {
    val projectRepository: ProjectDataSource = projectRepository

    private val useCase: ChecklistUseCase = useCase

    /**
     * The "projectId" argument must be present in saved state; without it construction throws.
     */
    val projectKey = ProjectArgsF.Arguments(savedStateHandle.get<String>("projectId")!!)

    /**
     * Starts Empty and stays so until the repository emits its first effect.
     */
    val viewStates = MutableStateFlow(EditProjectDateViewState(projectName = Resource.Empty()))

    init {
        viewModelScope.launch {
            // Collection lives in viewModelScope, so it ends when the ViewModel is cleared; each
            // effect is folded into the current state.
            projectRepository.observeStartEndDates(projectKey).collect { effect ->
                viewStates.value = reducer(viewStates.value, effect)
            }
        }
    }

    /** Saves the dates to the project; DatesSaver then marks the new dates saved. */
    fun UpdateProjectName(dates: StartEndDates) {
        viewModelScope.launch { DatesSaver(this@EditProjectDateViewModel, dates)() }
    }

    /**
     * The project's dates as effects: a result without a project reads as Loading, and each
     * result is reported to useCase first.
     */
    private fun ProjectDataSource.observeStartEndDates(key: ProjectArgsF.Arguments) =
        observeProject(key.projectId).map { result ->
            ActionLogger.logResource(result, useCase)
            result.data?.let { EditProjectDateViewEffect.DatesSaved(StartEndDates(it.start, it.end)) }
                ?: EditProjectDateViewEffect.Loading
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
