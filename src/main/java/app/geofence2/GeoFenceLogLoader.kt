/*
 * Streams geofence events from the view model's data source and turns each loaded list into a new
 * log view state, sorted by check-in with formatted times.
 */
package app.geofence2

import app.drawer.GenericListItemData
import app.logging.ActionLogger
import app.resource.Resource
import resource.Resource as LoadResult
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFenceEvent

class GeoFenceLogLoader(private val viewModel: GeofenceViewModel) {
    /**
     * Suspends until the event flow completes, handing every emission to a GeoFenceLogCollector.
     */
    suspend fun CoroutineScope.load() {
        viewModel.dataSource.getGeoFenceEvents()
            .collect(GeoFenceLogCollector(viewModel))
    }

    class GeoFenceLogCollector(private val viewModel: GeofenceViewModel) :
        FlowCollector<LoadResult<out List<GeoFenceEvent>?>> {
        override suspend fun emit(value: LoadResult<out List<GeoFenceEvent>?>) {
            // Every emission is logged, including those without data.
            ActionLogger.logResource(value, viewModel.tag)
            val data = value.data
            // Emissions with null data leave the current view state untouched.
            if (data != null) {
                with(viewModel) {
                    // Each emission with data replaces the whole state rather than merging into
                    // it.
                    _viewState.value = GeoFenceLogListViewState(
                        fenceEvents = Resource.Success(
                            GeoFenceEventUpdate.RawFenceEventsListUpdated(
                                data.sortedBy { it.checkIn }
                                    .map {
                                        // The formatter uses the default locale's short date and
                                        // time style, and checkIn must be non-null or the !!
                                        // throws.
                                        val checkIn = DateFormat
                                            .getDateTimeInstance(
                                                DateFormat.SHORT,
                                                DateFormat.SHORT
                                            )
                                            .format(it.checkIn!!)
                                        // documentId, transaction and projectName must also be
                                        // non-null for every event.
                                        GeoFenceLogEventView(
                                            eventId = it.documentId!!,
                                            transaction = it.transaction!!,
                                            genericListItemData = GenericListItemData(
                                                secondaryText = checkIn,
                                                text = it.projectName!!
                                            )
                                        )
                                    }
                            ).photos
                        )
                    )
                }
            }
        }
    }
}
