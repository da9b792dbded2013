/*
 * View model for editing a project's address. On creation it starts a loader that keeps collecting
 * the project from the repository and feeds each emission through reduce into viewState. Saving
 * goes through updateProjectAddress. Error callbacks from the location and Places lookups are
 * forwarded to dedicated handlers, and each handler receives this view model.
 */
package app.compose

import app.reporting.ErrorReporter as AnalyticsErrorLogger
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import app.checklist.args.ProjectArgsC
import se.lordevik.R
import tracking.EventTracker
import app.resource.Resource
import app.places.ui.CurrentLocationErrorHandler
import app.places.ui.CurrentPlaceErrorHandler
import app.places.ui.FetchPlaceErrorHandler
import se.lordevik.entities.PlaceComponents

class EditProjectAddressViewModel(
    val application: Application,
    repository: ProjectRepositoryImpl,
    val fusedLocationClient: FusedLocationProviderClient,
    val placesClient: PlacesClient,
    val tracker: EventTracker,
    analytics: AnalyticsErrorLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val repository: ProjectRepository = repository
    @JvmField val analytics: ErrorLogger = analytics
    /**
     * The saved state must hold a projectId string, or construction fails with a
     * NullPointerException.
     */
    val navArgs = ProjectArgsC.Arguments(savedStateHandle.get<String>("projectId")!!)
    val viewState = MutableStateFlow(EditProjectAddressViewState())

    init {
        // The collection runs until viewModelScope is cancelled, so later repository updates keep
        // reaching viewState.
        viewModelScope.launch {
            ProjectLoader(
                viewModel = this@EditProjectAddressViewModel
            ).load()
        }
    }

    /**
     * A new handler is built for each error, given this view model, and invoked once.
     */
    fun currentLocationError(e: Throwable) {
        CurrentLocationErrorHandler(this).invoke(e)
    }

    fun handleCurrentPlaceError(e: Throwable) {
        CurrentPlaceErrorHandler(this).invoke(e)
    }

    fun handleFetchPlaceError(e: Throwable) {
        FetchPlaceErrorHandler(this).invoke(e)
    }

    /** Saves the address in viewModelScope; the state's newAddressSaved turns true once it is saved. */
    fun updateProjectAddress(components: PlaceComponents) {
        viewModelScope.launch { ProjectComponentsSaver(this@EditProjectAddressViewModel, components).save() }
    }

    /**
     * Maps a state and an effect to the next state, and only projectName changes. Effects other
     * than idle, loaded and error return the old state as is.
     */
    fun reduce(
        oldViewState: EditProjectAddressViewState,
        viewEffect: PlaceUiState
    ): EditProjectAddressViewState {
        return when (viewEffect) {
            is PlaceUiState.IdleState -> {
                // Idle clears the address back to an empty resource.
                oldViewState.copy(
                    projectName = Resource.Empty()
                )
            }
            is PlaceUiState.PlaceLoadedState -> {
                oldViewState.copy(
                    projectName = Resource.Success(viewEffect.place)
                )
            }
            is PlaceUiState.ErrorState -> {
                oldViewState.copy(
                    projectName = Resource.Loading(application.getString(R.string.error_generic))
                )
            }
            else -> oldViewState
        }
    }
}
