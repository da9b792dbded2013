package app.checklist5

import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Logs each resource, then passes its data, if any, on to [delegate]. */
class PassthroughCollector<T>(
    val delegate: FlowCollector<T>,
    val transform: ErrorLogger,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: a value that is not a Resource throws ClassCastException, and T itself
        // is not checked.
        value as Resource<T>
        ActionLogger.logResource(value, transform)
        // A resource without data is logged but not forwarded.
        val data = value.data ?: return
        delegate.emit(data)
    }
}
