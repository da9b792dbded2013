/*
 * Merges eight item flows from the view model into one flat list and publishes it as a successful
 * home view state whenever that list changes.
 */
package app.home

import kotlinx.coroutines.flow.distinctUntilChanged
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ProjectStateCombiner(private val viewModel: HomeViewModel) {

    suspend fun CoroutineScope.invoke() {

        // Row order on screen follows this order of flows.
        val flows = listOf(
            viewModel.eventsFlow,
            viewModel.projectItems,
            viewModel.eventItems,
            viewModel.imageItems,
            viewModel.suggestionItems,
            viewModel.imagesFlow,
            viewModel.projectsFlow,
            viewModel.geofenceItems
        )

        val combined: Flow<List<List<ListItem>>> = if (flows.isEmpty()) {
            flowOf(emptyList<List<ListItem>>())
        } else {
            // Publishes nothing until every flow has emitted; afterwards any new value re-emits
            // all latest lists.
            combine(*flows.toList().toTypedArray()) { it.asList() }
        }
        // Concatenates the lists, e.g. [[a], [b, c]] becomes [a, b, c].
        val flow: Flow<List<ListItem>> = combined.map { it.flatten() }

        // Skips lists equal to the previous one, so repeated values do not rewrite the view state.
        flow.distinctUntilChanged().collect { events ->
            viewModel.viewState.value = HomeViewState(Resource.Success(HomeEvent.Loaded(events).events))
        }
    }
}
