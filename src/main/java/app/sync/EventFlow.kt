/*
 * Maps an untyped resource stream to lists of Event objects, one output per input. Collecting it
 * subscribes to the upstream flow through a new EventCollector. A success is read as a Firestore
 * QuerySnapshot and converted with toObjects, an API error is forwarded as it is, and any other
 * state throws IllegalStateException, which stops collection.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.QuerySnapshot
import resource.Resource.Companion.toResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Event

class EventFlow(
    private val upstream: Flow<Resource<*>>
):Flow<Resource<out List<Event>>>    {
    override suspend fun collect(collector: FlowCollector<Resource<out List<Event>>>)= upstream.collect(EventCollector(collector))


    class EventCollector(
        private val collector: FlowCollector<Resource<out List<Event>>>,
        ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
        val state = value.state()
        val resource: Resource<out List<Event>> = when(state){
            is ResourceState.Success -> {
                val mapper = (state.mapper as QuerySnapshot).toObjects(Event::class.java)
                // The mapped list is re-wrapped as a success.
                Resource.toResource(mapper)
            }
            is ResourceState.Failure.ApiResultError -> state

            else -> throw IllegalStateException("this should not happen: $state")
        }
        // Emission suspends until the downstream collector has taken the list.
        collector.emit(resource)

        }

    }
}
