package app.editproject

import se.lordevik.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.checklist.args.ProjectArgsF
import app.logging.ErrorLogger as ChecklistUseCase
import app.resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class EditProjectDateViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    projectRepository: ProjectRepository,
    useCase: ChecklistLoader,
) : ViewModel() {
    val projectRepository: ProjectDataSource = projectRepository

    val useCase: ChecklistUseCase = useCase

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
     * The project's dates: each result goes to the first commit's ProjectUpdater, which reports it
     * to useCase and folds it into viewStates itself (a result without a project reads as
     * Loading), so this flow emits no effects of its own.
     */
    private fun ProjectDataSource.observeStartEndDates(key: ProjectArgsF.Arguments) =
        flow<EditProjectDateViewEffect> {
            observeProject(key.projectId).collect(ProjectUpdater(this@EditProjectDateViewModel))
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
