/*
 * Holds the state of one project's checklist screen: the project id read from saved navigation
 * state, a remote-config feature flag exposed as a StateFlow, a mutable view state and the current
 * checklists paired with a role. On creation it starts a ChecklistLoadJob in viewModelScope and
 * hands it this view model.
 */
package app.checklist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.checklist.args.ProjectArgsB
import app.resource.Resource
import app.reporting.ErrorReporter as ChecklistLoader
import app.firestore.Roles
import app.firestore.RolesWithData
import app.remoteconfig.RemoteConfigImpl
import app.state.RemoteConfigParam.BooleanParamRequest
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectChecklist

@HiltViewModel
class ChecklistViewModel
@Inject
constructor(
    projectRepository: ProjectRepository,
    remoteConfig: RemoteConfigImpl,
    val tracker: EventTracker,
    savedStateHandle: SavedStateHandle,
    checklistLoader: ChecklistLoader,
) : ViewModel() {
    // The non-null assertion makes construction throw if the saved state has no "projectId" entry.
    val projectId: String        = savedStateHandle.get<String>("projectId")!!
    val projectIdArg             = ProjectArgsB.Arguments(projectId)
    val repository: ProjectDataSource = projectRepository
    // Eager sharing starts collecting at once, and reads return false until remote config emits a
    // value.
    val isNewChecklistEnabled: StateFlow<Boolean>  = FeatureFlagFlowMapper(
        remoteConfig.booleanParamFlow(BooleanParamRequest(key = "is_new_checklist_enabled"))
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false,
        )
    val checklistState           = MutableStateFlow(ProjectChecklistViewState(Resource.Empty()))
    // Starts as the viewer role with no checklists until something replaces it.
    var checklists: RolesWithData<List<ProjectChecklist>> = RolesWithData(Roles.VIEWER, emptyList())

    init {
        // Kotlin runs initializers and init blocks in declaration order, so every property above
        // is set before the job receives this. The job is cancelled with viewModelScope when the
        // view model is cleared.
        viewModelScope.launch { ChecklistLoadJob(this@ChecklistViewModel, checklistLoader).run() }
    }
}
