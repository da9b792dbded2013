/*
 * A catch handler that emits any upstream failure downstream as an Error state instead of letting
 * the flow throw.
 */
package app.update

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateErrorHandler : suspend (FlowCollector<ChecklistSettings>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChecklistSettings>, error: Throwable) {
        collector.emit(ChecklistSettings.Error(error))
    }
}
