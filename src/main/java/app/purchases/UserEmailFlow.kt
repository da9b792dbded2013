/*
 * Narrows a stream of UserMap resources to the user's e-mail: a private collector maps each
 * upstream item and emits the result downstream, passing API errors through unchanged.
 */
package app.purchases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.UserMap

class UserEmailFlow(private val upstream: Flow<Resource<UserMap>>) :
    Flow<Resource<String?>> {
    override suspend fun collect(collector: FlowCollector<Resource<String?>>) {
        upstream.collect(UserEmailCollector(collector))
    }

    private class UserEmailCollector(
        private val downstream: FlowCollector<Resource<String?>>
    ) : FlowCollector<Resource<UserMap>> {
        override suspend fun emit(value: Resource<UserMap>) {
            // Only ApiResultError failures and successes are handled; any other state makes
            // error() throw IllegalStateException, which ends the collection with that exception.
            downstream.emit(
                when (val state = value.state()) {
                    is ResourceState.Failure.ApiResultError -> state
                    is ResourceState.Success ->
                        ResourceState.Success((state.data as UserMap).email)
                    else -> error("this should not happen: $state")
                }
            )
        }
    }
}
