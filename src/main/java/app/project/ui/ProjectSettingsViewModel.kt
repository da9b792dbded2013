/*
 * Holds the settings screen state for one project, named by the saved-state "projectId" argument.
 * The init blocks launch coroutines in viewModelScope: one runs ObserveProjectLambda, the other
 * collects the repository's project flow through MappingCollector and turns each geofence list
 * into a GeofenceSettingUpdated event. State changes made here go through reduce inside
 * MutableStateFlow.update, which retries on concurrent writes instead of losing one.
 */
package app.project.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checklist.args.ProjectArgsG
import app.resource.Resource
import se.lordevik.R
import se.lordevik.entities.GeoFence
import tracking.EventTracker

class ProjectSettingsViewModel(
    val application: Application,
    projectDataSource: ProjectDataSource,
    savedStateHandle: SavedStateHandle,
    checklistLoader: ChecklistLoader,
    val tracker: EventTracker
) : ViewModel() {

    val repository: ProjectRepository = projectDataSource

    val projectId: ProjectArgsG.Arguments

    init {
        ProjectArgsG.arguments
        // The !! throws if the "projectId" key is missing, so the view model cannot be built
        // without that argument.
        projectId = ProjectArgsG.Arguments(savedStateHandle.get<String>("projectId")!!)
    }

    val viewState = MutableStateFlow(
        ProjectSettingsViewState(
            projectState = Resource.Empty(),
            geofenceEnabled = Resource.Empty()
        )
    )

    /**
     * This block must stay below viewState: initializers run in declaration order, and the
     * coroutines launched here read viewState.
     */
    init {
        viewModelScope.launch { ObserveProjectLambda(this@ProjectSettingsViewModel, checklistLoader) }
        viewModelScope.launch {
            repository.observeProjectFlow(projectId.projectId).collect(
                MappingCollector(object : FlowCollector<List<GeoFence>> {
                    override suspend fun emit(value: List<GeoFence>) {
                        viewState.update {
                            // Any non-empty list means monitoring is enabled, e.g. two fences give
                            // Success(true) and an empty list gives Success(false).
                            reduce(it, ProjectEvent2.GeofenceSettingUpdated(value.isNotEmpty()))
                        }
                    }
                }, checklistLoader)
            )
        }
    }

    /**
     * Each branch copies the old state and replaces a single field, so the other field keeps its
     * last value.
     */
    fun reduce(
        oldViewState: ProjectSettingsViewState,
        viewEffect: ProjectEvent2
    ) = when (viewEffect) {
        is ProjectEvent2.ProjectUpdated -> oldViewState.copy(
            projectState = Resource.Success(viewEffect.project)
        )
        // Clearing shows Loading with the localized loading text, while Reset returns to Empty.
        ProjectEvent2.ProjectCleared -> oldViewState.copy(
            projectState = Resource.Loading(
                application.getString(R.string.loading)
            )
        )
        ProjectEvent2.Reset -> oldViewState.copy(
            projectState = Resource.Empty()
        )
        is ProjectEvent2.GeofenceSettingUpdated -> oldViewState.copy(
            geofenceEnabled = Resource.Success(viewEffect.geofenceMonitoringEnabled)
        )
    }

}
