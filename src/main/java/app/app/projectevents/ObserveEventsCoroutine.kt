package app.projectevents

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectEvent
import app.resource.Resource as ScreenState

internal suspend fun CoroutineScope.observeEvents(viewModel: ProjectEventsViewModel) {
  // collect suspends until the repository flow completes or the calling scope is cancelled.
  viewModel.repository.observeProjectEvents(viewModel.args.projectId)
    .collect(EventsFlowCollector(
      object : FlowCollector<List<ProjectEvent>> {
        override suspend fun emit(value: List<ProjectEvent>) {
          val viewState = viewModel.viewState
          // reduce ignores the old state, so each emission replaces it: Empty for no events, else
          // Success.
          viewState.value = reduce(viewState.value, EventsViewAction.EventsUpdated(value))
        }
      },
      viewModel
    ))
}

// Builds the next view state from the current one and an incoming action.
private fun reduce(oldViewState: EventsViewState, action: EventsViewAction): EventsViewState =
  when (action) {
    is EventsViewAction.EventsUpdated -> EventsViewState(
      state = if (action.checklist.isEmpty()) ScreenState.Empty() else ScreenState.Success(action.checklist.toImmutableList())
    )
  }
