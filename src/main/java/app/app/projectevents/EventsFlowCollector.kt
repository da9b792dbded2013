/*
 * Logs every incoming Resource with the view model's error handler, then forwards only non-null
 * data to the delegate; values without data are never forwarded.
 */
package app.projectevents

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import app.logging.ActionLogger

internal class EventsFlowCollector<T>(
  private val delegate: FlowCollector<T>,
  private val viewModel: ProjectEventsViewModel
) : FlowCollector<Resource<T>> {
  override suspend fun emit(value: Resource<T>) {
    ActionLogger.logResource(value, viewModel.errorHandler)
    value.data?.let { delegate.emit(it) }
  }
}
