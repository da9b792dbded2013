/*
 * Wraps a collector so each source result is logged through the view model's config before
 * unwrapping.
 */
package geofence

import app.logging.ActionLogger
import resource.Resource as DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class LoggingCollector<T> internal constructor(
    private val downstream: FlowCollector<T>,
    private val viewModel: GeoFenceSuggestionViewModel
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        ActionLogger.logResource(value, viewModel.config)
        // Null data ends here, so downstream sees only present values.
        value.data?.let {
            downstream.emit(it)
        }
    }
}
