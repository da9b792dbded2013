package app.geofence;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.logging.ErrorLogger;
import app.logging.impl.DefaultErrorLogger;
import app.resource.Resource;
import app.sync.ProjectRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import continuation.CoroutineLauncher;

public final class ScreenViewModel extends ViewModel {
  public final ProjectRepository repository;

  public final ErrorLogger navigator;

  public final MutableStateFlow uiState;

  public ScreenViewModel(ProjectRepository repository, DefaultErrorLogger navigator) {
    this.repository = repository;
    this.navigator = navigator;
    // The state starts as Empty so the UI has a value before loading finishes.
    this.uiState = FlowUtils.stateOf(
        new GeoFencesListViewState(new Resource.Empty<>())
    );
    // Loading starts in the constructor inside the view-model scope, so clearing the view model
    // cancels it; the mask 3 makes both null arguments take their defaults.
    CoroutineLauncher.launch$default(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new LoadFencesCoroutine(this, null),
        3
    );
  }
}
