/*
 * Receives each invite collection and replaces listState with a Success resource holding the
 * invites of an InviteResult.Success built from it.
 */
package app.invite

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Invite

class InvitesCollector(
    private val viewModel: InviteViewModel
) : FlowCollector<Collection<Invite>> {
    override suspend fun emit(value: Collection<Invite>) {
        val result = InviteResult.Success(value)
        viewModel.listState.value = InviteListViewState(Resource.Success(result.invites))
    }
}
