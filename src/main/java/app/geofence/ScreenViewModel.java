/*
 * View model that exposes a state flow of GeoFenceListViewState and starts fence loading as soon
 * as it is constructed. The load runs in viewModelScope and receives the view model itself, so it
 * can reach the repository and the state flow.
 */
package app.geofence;

import app.logging.ErrorLogger;
import app.reporting.ErrorReporter;
import app.resource.Resource;
import app.sync.ProjectRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenViewModel extends ViewModel {
  public final ProjectRepository repository;

  public final ErrorLogger navigator;

  /**
   * Holds a GeoFenceListViewState wrapping Resource.Empty until a new value is assigned.
   */
  public final MutableStateFlow uiState;

  public ScreenViewModel(ProjectRepository repository, ErrorReporter navigator) {
    this.repository = repository;
    this.navigator = navigator;
    // Fields are set before the launch below. viewModelScope dispatches on Main.immediate, so on
    // the main thread loadFences can start before the constructor returns, and it needs to see
    // these fields already assigned.
    this.uiState = StateFlowKt.MutableStateFlow(
        new GeoFenceListViewState(new Resource.Empty<>())
    );
    // Loading starts in the constructor inside the view-model scope, so clearing the view model
    // cancels it; context and start take their defaults.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> LoadFencesCoroutineKt.loadFences(this, continuation)
    );
  }
}
