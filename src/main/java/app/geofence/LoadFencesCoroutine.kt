/*
 * Collects the repository's geofence stream and logs each emission. When an emission carries data,
 * it publishes fence list rows to the view model's UI state.
 */
package app.geofence

import app.logging.ActionLogger
import app.resource.Resource
import se.lordevik.entities.GeoFence
import java.text.DateFormat
import java.util.Date
import app.drawer.GenericListItemData

internal suspend fun loadFences(vm: ScreenViewModel) {
    vm.repository.observeGeoFences().collect {
        ActionLogger.logResource(it, vm.navigator)
        val fences = it.data
        // Emissions with null data are only logged, and the UI state keeps its last value.
        if (fences != null) {
            // Rows show place, name and a short-format date range, and a missing start date shows
            // the current date.
            val update = FenceListState.FencesListUpdated(fences = fences.map { geo: GeoFence ->
                GeoFenceListItem(
                    projectId = geo.projectId!!,
                    genericListItemData = GenericListItemData(
                        text = "${geo.place}",
                        overlineText = "${geo.name}",
                        secondaryText = DateFormat.getDateInstance(
                                DateFormat.SHORT
                            ).format(geo.startDate ?: Date()) +
                            " - " +
                            DateFormat.getDateInstance(
                                DateFormat.SHORT
                            ).format(geo.endDate!!)
                    )
                )
            })
            vm.uiState.value = GeoFenceListViewState(Resource.Success(update.fences))
        }
    }
}
