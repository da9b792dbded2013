/*
 * Logs each incoming Resource through ActionLogger with the ErrorLogger, then passes its data on
 * to the wrapped collector only when that data is non-null.
 */
package app.checklist5

import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector<T>(
    private val source: FlowCollector<T>,
    private val handler: ErrorLogger
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        ActionLogger.logResource(value, handler)
        value.data?.let {
            source.emit(it)
        }
    }
}
