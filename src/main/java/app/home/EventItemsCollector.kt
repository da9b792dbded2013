package app.home

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Event

class EventItemsCollector(private val downstream: FlowCollector<List<ListItem>>) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        val newData = mutableListOf<ListItem>()
        // A null document id throws here; a null type becomes the text "null".
        newData.addAll(value.map { event ->
            ListItem.FirebaseEvent(
                "${event.type}",
                "${event.documentId}",
                event.documentId!!
            )
        })
        // A list with a single entry is not shown
        if (newData.size == 1) {
            newData.clear()
        }
        // An empty list is still emitted.
        downstream.emit(newData)
    }
}
