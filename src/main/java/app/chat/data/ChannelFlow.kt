/*
 * Adapts a flow of snapshot results into a flow of channel results. Each collect call wraps the
 * caller's collector in a new ChannelCollector and collects the upstream through it, so no state
 * is shared between collections.
 */
package app.chat.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.Channel

class ChannelFlow(
    val upstream: Flow<Resource<b6.i_2>>
) : Flow<Resource<Channel>> {
    override suspend fun collect(collector: FlowCollector<Resource<Channel>>) {
        val trans = ChannelCollector(collector)
        upstream.collect(trans)
    }

    // Turns a successful snapshot result into a channel, which must be present; an API failure is passed on unchanged.
    class ChannelCollector(
        val upstream: FlowCollector<Resource<Channel>>
    ) : FlowCollector<Resource<b6.i_2>> {
        override suspend fun emit(value: Resource<b6.i_2>) {
            val state = value.state()
            // Only Success and ApiResultError are handled; any other state throws
            // IllegalStateException.
            val resource = when (state) {
                is ResourceState.Success -> {
                    // The cast throws ClassCastException for any other payload type, and the !!
                    // below throws NullPointerException when d returns null.
                    val mapper = state.mapper as b6.i_2
                    val mapped = mapper.d(Channel::class.java)!!
                    ResourceState.Success(mapped)
                }
                is ResourceState.Failure.ApiResultError -> state
                else -> throw IllegalStateException(
                    "this should not happen: $state"
                )
            }
            upstream.emit(resource)
        }
    }
}
