/*
 * Turns a flow of event lists into home list items, because each collect wraps the downstream
 * collector in EventItemsCollector, which does the mapping.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Event

class EventItemsFlow(private val source: Flow<List<Event>>) : Flow<List<ListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ListItem>>) {
        source.collect(EventItemsCollector(collector))
    }
}
