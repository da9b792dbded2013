/*
 * Unwraps Resource values of event lists: each value is logged through ActionLogger with the view
 * model's eventRepository, and only non-null data is passed on downstream.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Event
import resource.Resource
import app.logging.ActionLogger

class EventResultCollector(
    private val downstream: FlowCollector<List<Event>>,
    private val repository: HomeViewModel
) : FlowCollector<Resource<List<Event>>> {
    override suspend fun emit(value: Resource<List<Event>>) {
        ActionLogger.logResource(value, repository.eventRepository)
        value.data?.let { downstream.emit(it) }
    }
}
