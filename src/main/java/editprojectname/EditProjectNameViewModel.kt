/*
 * Loads a project by the projectId route argument and turns each repository emission into
 * EditProjectNameViewState through reduce, published on viewStateFlow. A result with data becomes
 * a Success holding the name, and one without data becomes Loading. Saving launches a repository
 * call and then sets newNameSaved, which the screen watches in order to leave.
 */
package editprojectname

import app.logging.ErrorLogger
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgsG
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.ActionLogger
import app.resource.Resource
import se.lordevik.R
import app.sync.ProjectRepository

@HiltViewModel
class EditProjectNameViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    val projectRepository: ProjectRepository,
    val analytics: ErrorLogger,
) : ViewModel() {

    private val args: ProjectArgsG.Arguments

    init {
        // the generated argument list is read before the project id
        ProjectArgsG.arguments
        // The !! throws if the saved state has no projectId, so the view model cannot be built
        // without that argument.
        args = ProjectArgsG.Arguments(savedStateHandle.get<String>("projectId")!!)
    }

    /**
     * Declared after the first init block but before the second, so it exists before the collector
     * below starts.
     */
    val viewStateFlow = MutableStateFlow(EditProjectNameViewState(projectName = Resource.Empty()))

    init {
        viewModelScope.launch {
            projectRepository.observeProjectChecklists(args.projectId).collect { result ->
                ActionLogger.logResource(result, analytics)
                // A result with no data maps to Loading; a project whose name is null maps to
                // NameLoaded("").
                val effect = result.data?.let { project ->
                    DragJob.NameLoaded(project.name ?: "")
                } ?: DragJob.Loading
                // update applies reduce atomically, so the newNameSaved flag set by
                // saveProjectName is carried over by copy.
                viewStateFlow.update { currentState -> reduce(currentState, effect) }
            }
        }
    }

    fun saveProjectName(name: String) {
        viewModelScope.launch {
            projectRepository.addCompanyMember(args.projectId, name)
            // Runs only after addCompanyMember returns; if that call throws, the flag stays false
            // and the screen does not navigate.
            viewStateFlow.update { currentState -> currentState.copy(newNameSaved = true) }
        }
    }

    /**
     * Replaces only projectName, leaving newNameSaved untouched, and Cleared resets it to Empty.
     */
    fun reduce(
        oldViewState: EditProjectNameViewState,
        viewEffect: DragJob,
    ): EditProjectNameViewState {
        return when (viewEffect) {
            is DragJob.NameLoaded -> oldViewState.copy(
                projectName = Resource.Success(viewEffect.name)
            )
            DragJob.Loading -> oldViewState.copy(
                projectName = Resource.Loading(application.getString(R.string.enterprise))
            )
            DragJob.Cleared -> oldViewState.copy(
                projectName = Resource.Empty()
            )
        }
    }
}
