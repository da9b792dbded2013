/*
 * Fills a LazyColumn scope in two independent passes: the first when adds at most one status item
 * chosen by viewState, and the second adds items for viewModel.invites. Both passes always run, so
 * ViewState.Loading with a Success holding three invites adds the placeholder item and then three
 * invite rows.
 */
package app.invite

import E.D_2
import app.resource.Resource
import se.lordevik.entities.Invite

class InviteListBuilder (
    @JvmField val viewState: ViewState,
    @JvmField val viewModel: InviteListViewState,
    @JvmField val onInviteClick: (Invite) -> Unit,
): (D_2) -> Unit {

    override fun invoke(`$this$LazyColumn`: D_2) {
        when(viewState) {
            ViewState.Loading -> {
                `$this$LazyColumn`.b(null, null, InviteScreenComposables.inviteItemPlaceholderLambda)
            }
            is ViewState.ErrorState -> {
                `$this$LazyColumn`.b(null, null, InviteScreenComposables.inviteItemEmptyContentLambda)
            }
            // Idle adds no status item, but the invites pass below still runs.
            ViewState.Idle -> {}
            ViewState.Empty -> {
                `$this$LazyColumn`.b(null, null, InviteScreenComposables.inviteItemErrorContentLambda)
            }
        }
        val invites = viewModel.invites
        when (invites) {
            is Resource.Loading -> {
                `$this$LazyColumn`.b(null, null, InviteScreenComposables.errorMessageItemLambda)
            }
            is Resource.Empty -> {
                `$this$LazyColumn`.b(null, null, InviteScreenComposables.emptyMessageItemLambda)
            }
            is Resource.Success -> {
                // A non-empty Success becomes one block through a, with size rows, an
                // IndexedItemMapper built from the list and NullResultLambda, and
                // InviteItemContent drawing each invite with onInviteClick.
                if (!invites.data.isEmpty()) {
                    val inviteList: List<Invite> = invites.data.toList()
                    // The row count passed to a comes from the same list that IndexedItemMapper
                    // and InviteItemContent receive, so indexes line up.
                    val size = inviteList.size
                    val contentType = IndexedItemMapper(inviteList, NullResultLambda)
                    val itemContent = InviteItemContent(inviteList, onInviteClick)
                    `$this$LazyColumn`.a(size, null, contentType, g0.a_2(-632812321, itemContent, true))
                } else {
                    // An empty Success still adds one item, the spacer.
                    `$this$LazyColumn`.b(null, null, InviteScreenComposables.listSpacerItemLambda)
                }
            }
            // An Error resource adds no item.
            else -> {}
        }
    }
}
