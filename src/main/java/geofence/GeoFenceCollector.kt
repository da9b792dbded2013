/*
 * Feeds the source's geofence event results through a logging unwrapper into the per-event
 * project-name collector.
 */
package geofence

class GeoFenceCollector internal constructor(
    private val viewModel: GeoFenceSuggestionViewModel
) {
    suspend fun collect() {
        viewModel.source.getGeoFenceEvents()
            .collect(LoggingCollector(GeoFenceEventCollector(viewModel), viewModel))
    }
}
