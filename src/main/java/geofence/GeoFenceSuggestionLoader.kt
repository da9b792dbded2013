/*
 * Turns the project source's stream of geofence events into visit suggestions for the view model.
 * The loader collects the source through SuggestionFlowCollector, which unwraps each Resource and
 * passes the event list to the inner collector. That collector pairs entry and exit events per
 * project into timed visits. On every emission it publishes the whole sorted list as a new view
 * state.
 */
package geofence

import app.drawer.GenericListItemData
import dates.toLocalDateTime
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFenceEvent
import java.time.Duration

internal class GeoFenceSuggestionLoader(private val viewModel: GeoFenceSuggestionViewModel) {
    /**
     * Suspends for as long as the source flow keeps emitting, inside the view model's coroutine.
     */
    suspend fun load() {
        viewModel.source.observeCurrentUserProjects().collect(SuggestionFlowCollector(GeoFenceEventCollector(viewModel), viewModel))
    }

    private class GeoFenceEventCollector(private val viewModel: GeoFenceSuggestionViewModel) :
        FlowCollector<List<GeoFenceEvent>> {
        override suspend fun emit(value: List<GeoFenceEvent>) {
            val suggestions = mutableListOf<GeoSuggestion>()
            // Events are paired only within one project, so an entry at one site never closes with
            // an exit at another.
            value.groupBy { it.projectId }.forEach { (_, geoEvents) ->
                val projectSuggestions = mutableListOf<GeoSuggestion>()
                // Per-project pairing state: a new entry discards any half-built visit, and all
                // three are cleared once an entry and an exit meet.
                var start: GeoFenceEvent? = null
                var dwell: GeoFenceEvent? = null
                var end: GeoFenceEvent? = null
                geoEvents.sortedBy { it.checkIn }.forEach {
                    // 1 opens a visit, 4 marks dwelling inside it, 2 closes it
                    when (it.transaction) {
                        2 -> {
                            end = it
                        }
                        1 -> {
                            start = it
                            dwell = null
                            end = null
                        }
                        4 -> {
                            dwell = it
                        }
                        else -> TODO("wtf")
                    }
                    // Example: entry at 09:00 and exit at 09:45 give 45 and the label "45 min".
                    // toMinutes truncates, so an exit under a minute after entry gives 0 and is
                    // dropped, though the state is still reset. An exit with no earlier entry
                    // stays pending until the next entry clears it.
                    if (start != null && end != null) {
                        val minutes =
                            Duration.between(start!!.checkIn!!.toLocalDateTime(), end!!.checkIn!!.toLocalDateTime()).toMinutes()
                        if (minutes > 0) {
                            projectSuggestions.add(
                                GeoSuggestion(
                                    start!!,
                                    dwell,
                                    end!!,
                                    GenericListItemData(
                                        text = start!!.projectName!!,
                                        secondaryText = "$minutes min"
                                    ),
                                    start!!.checkIn!!,
                                    end!!.checkIn!!
                                )
                            )
                        }
                        start = null
                        dwell = null
                        end = null
                    }
                }
                suggestions.addAll(projectSuggestions)
            }
            // Suggestions from all projects are merged and ordered by entry time. An empty event
            // list still gives Success with an empty list.
            viewModel.viewState.value =
                GeoFenceSuggestionListViewState(Resource.Success(suggestions.sortedBy { it.from }))
        }

    }

}
