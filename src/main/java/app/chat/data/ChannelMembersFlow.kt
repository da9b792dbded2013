/*
 * Adapts a flow of snapshot results into a flow of channel-member results. Each collect call
 * builds a fresh ChannelMembersCollector around the caller's collector and collects the upstream
 * through it, so mapping runs only while collected.
 */
package app.chat.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.ChannelMember

class ChannelMembersFlow(
    val upstream: Flow<Resource<b6.D_2>>
) : Flow<Resource<List<ChannelMember>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<ChannelMember>>>) {
        val trans = ChannelMembersCollector(collector)
        upstream.collect(trans)
    }

    // Turns a successful snapshot result into a list of channel members; an API failure is passed on unchanged.
    class ChannelMembersCollector(
        val upstream: FlowCollector<Resource<List<ChannelMember>>>
    ) : FlowCollector<Resource<b6.D_2>> {
        override suspend fun emit(value: Resource<b6.D_2>) {
            val state = value.state()
            // Success is mapped, ApiResultError passes through unchanged, and any other state
            // throws IllegalStateException, stopping the collection.
            val resource = when (state) {
                is ResourceState.Success -> {
                    // A Success whose payload is not a D_2 throws ClassCastException here.
                    val mapper = state.mapper as b6.D_2
                    val mapped = mapper.c(ChannelMember::class.java)
                    ResourceState.Success(mapped)
                }
                is ResourceState.Failure.ApiResultError -> state
                else -> throw IllegalStateException(
                    "this should not happen: $state"
                )
            }
            // Each upstream result yields one downstream result, emitted in the order received.
            upstream.emit(resource)
        }
    }
}
