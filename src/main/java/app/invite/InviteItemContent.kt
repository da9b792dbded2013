/*
 * Supplies lazy-list item content: for each index it takes that invite from the list and renders
 * inviteItem with the accept callback through the given composer.
 */
package app.invite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import compose.obf.call
import se.lordevik.entities.Invite

class InviteItemContent(
    private val invites: List<Invite>,
    private val onAccept: (Invite) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(listScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val invite = invites[index]
        call(composer) { inviteItem(invite, onAccept) }
    }
}
