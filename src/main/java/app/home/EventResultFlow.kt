/*
 * Exposes a Resource flow of events as a plain event-list flow, because each collect wraps the
 * collector in EventResultCollector, which logs and unwraps.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Event
import resource.Resource

class EventResultFlow(
    private val source: Flow<Resource<List<Event>>>,
    private val repository: HomeViewModel
) : Flow<List<Event>> {
    override suspend fun collect(collector: FlowCollector<List<Event>>) {
        source.collect(EventResultCollector(collector, repository))
    }
}
