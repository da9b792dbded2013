package app.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one flat list per incoming list of lists; inner sizes 3 and 1 give 3 items.
 */
class FlatteningCollector<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<List<List<T>>> {
    override suspend fun emit(value: List<List<T>>) {
        // At most two entries are taken from each inner list
        downstream.emit(value.flatMap { it.take(2) })
    }

}
