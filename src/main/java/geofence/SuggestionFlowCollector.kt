/*
 * Unwraps each Resource from the project source. Every value is logged through the view model's
 * error logger, and only values that carry data are forwarded to the inner collector.
 */
package geofence

import resource.Resource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFenceEvent

internal class SuggestionFlowCollector(
    private val collector: FlowCollector<List<GeoFenceEvent>>,
    private val viewModel: GeoFenceSuggestionViewModel
) : FlowCollector<Resource<List<GeoFenceEvent>>> {

    override suspend fun emit(value: Resource<List<GeoFenceEvent>>) {
        ActionLogger.logResource(value, viewModel.config)
        val data = value.data
        if (data != null) {
            collector.emit(data)
        }
    }

}
