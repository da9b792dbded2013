/*
 * Adapts a flow of Firestore query snapshots into a flow of coworker lists, mapping each upstream
 * item as it arrives and forwarding it in the same order.
 */
package app.sync

import resource.Resource.Companion.toResource
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker
import resource.Resource
import resource.ResourceState

class CoworkersFlow(private val source: Flow<Resource<QuerySnapshot>>) : Flow<Resource<List<Coworker>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Coworker>>>) {
        source.collect(object : FlowCollector<Resource<QuerySnapshot>> {
            override suspend fun emit(value: Resource<QuerySnapshot>) {
                // Success becomes the snapshot's documents converted to Coworker objects, while an
                // ApiResultError passes on unchanged, so a query failure reaches the collector as
                // data.
                val mapped = when (val resourceState = value.state) {
                    is ResourceState.Success -> Resource.toResource(
                        resourceState.data.toObjects(Coworker::class.java)
                    )
                    is ResourceState.Failure.ApiResultError -> resourceState
                    else -> {
                        // Any other state aborts collection of both this flow and its source.
                        throw IllegalStateException("this should not happen: $resourceState")
                    }
                }
                collector.emit(mapped)
            }

        })

    }
}
