package app.home

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.R
import se.lordevik.entities.Event

class EventItemsCollector(private val downstream: FlowCollector<List<ListItem>>) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        // The header comes first, as in the other home sections.
        val newData = mutableListOf<ListItem>(ListItem.Title(R.string.home_header_events))
        // A null document id throws here; a null type becomes the text "null".
        newData.addAll(value.map { event ->
            ListItem.FirebaseEvent(
                "${event.type}",
                "${event.documentId}",
                event.documentId!!
            )
        })
        // A header without entries is not shown
        if (newData.size == 1) {
            newData.clear()
        }
        // An empty list is still emitted.
        downstream.emit(newData)
    }
}
