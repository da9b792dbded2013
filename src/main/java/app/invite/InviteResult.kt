/*
 * Result type whose only case, Success, carries a collection of invites.
 */
package app.invite

import se.lordevik.entities.Invite

sealed class InviteResult {
    class Success (
        @JvmField val invites: Collection<Invite>
        ) : InviteResult()
}
