/*
 * Creates a checklist in the project named by the navigation arguments and reports progress as
 * ChecklistState for the screen. projectId is read from SavedStateHandle at construction.
 * createChecklist sets Loading, then in viewModelScope adds the checklist through the repository
 * and maps the result to Loaded with the new id, Error or Loading. It also exposes a remote-config
 * boolean flag that starts as false.
 */
package app.checklist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker as Tracker
import app.analytics2.NameOnlyEvent
import app.checklist.args.ProjectArgsB
import app.remoteconfig.RemoteConfigImpl
import app.state.RemoteConfigParam
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.ResourceState
import se.lordevik.entities.ProjectChecklist

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    projectDataSource: ProjectDataSource,
    requestUseCase: RemoteConfigImpl,
    val tracker: Tracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val repository: ProjectRepository = projectDataSource

    /**
     * The "projectId" argument must be present; if it is absent, the !! throws while the view
     * model is being constructed.
     */
    val projectId: String = savedStateHandle["projectId"]!!
    val projectRef = ProjectArgsB.Arguments(projectId = projectId)

    /**
     * Eagerly starts collecting when the view model is created and keeps going until
     * viewModelScope ends; the value is false until the first emission.
     */
    val isNewChecklistEnabled: StateFlow<Boolean> =
        requestUseCase.booleanParamFlow(request = RemoteConfigParam.BooleanParamRequest("is_new_checklist_enabled"))
            .map { it as Boolean }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

    private val mutableUiState = MutableStateFlow<ChecklistState>(ChecklistState.Init)
    val uiState = mutableUiState

    fun createChecklist(name: String) {
        // Loading is set synchronously, before the coroutine starts, so the UI reacts on the same
        // tap.
        mutableUiState.update { ChecklistState.Loading }
        viewModelScope.launch {
            val checklist = ProjectChecklist.create(name, "", "", false, mutableListOf())
            // The when covers Success, Failure and Loading of the returned state; only Success
            // gives an id to navigate with.
            when (val result = repository.addChecklist(projectRef.projectId, checklist).state) {
                is ResourceState.Success -> {
                    // The create event is tracked only on success, and before Loaded is published.
                    tracker.track(NameOnlyEvent("checklist-create"))
                    mutableUiState.update { ChecklistState.Loaded(result.data.id) }
                }

                is ResourceState.Failure -> {
                    mutableUiState.update { ChecklistState.Error }
                }

                ResourceState.Loading -> {
                    mutableUiState.update { ChecklistState.Loading }
                }
            }
        }
    }
}
