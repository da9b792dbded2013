/*
 * Unwraps a flow of Resource items for a collector of plain values, passing each item to
 * ActionLogger before forwarding it.
 */
package app.project.ui

import app.logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import resource.Resource

internal class MappingCollector<T>(
    private val delegate: FlowCollector<T>,
    private val transform: ErrorLogger
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        ActionLogger.logResource(value, transform)
        // Only a non-null value() reaches the delegate; other items are logged and dropped.
        value.value()?.let { delegate.emit(it) }
    }
}
