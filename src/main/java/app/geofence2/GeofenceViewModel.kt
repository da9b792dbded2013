package app.geofence2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.resource.Resource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The geofence log: the signed-in user's geofence events as list rows, Empty until they first
 * load. Dismissing an event goes to the repository.
 */
class GeofenceViewModel(
    val dataSource: ProjectRepository,
    errorReporter: ErrorReporter,
) : ViewModel() {
    val tag: ErrorLogger = errorReporter
    val eventStore: ProjectRepository = dataSource

    val _viewState = MutableStateFlow(GeoFenceLogListViewState(Resource.Empty()))
    val viewState: StateFlow<GeoFenceLogListViewState> = _viewState

    init {
        viewModelScope.launch {
            with(GeoFenceLogLoader(this@GeofenceViewModel)) { load() }
        }
    }
}
