/*
 * Ignores every Invite passed to it; the preview uses one as its click handler.
 */
package app.invite

import se.lordevik.entities.Invite

class InviteNoOpHandler : (Invite) -> Unit {
    override fun invoke(it: Invite) {}
}
