package app.invite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.lordevik.entities.Invite

class InviteItemContent(
    private val invites: List<Invite>,
    private val onAccept: (Invite) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(listScope: LazyItemScope, index: Int) {
        // Index must be a valid position in invites, or List.get throws.
        val invite = invites[index]
        inviteItem(invite, onAccept)
    }
}
