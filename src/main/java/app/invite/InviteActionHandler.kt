/*
 * Routes one callback argument by id. With id 0, p1 is cast to Invite and passed to acceptInvite
 * on the InviteViewModel target. Any other id casts p1 to Throwable and reports it through the
 * ProjectRepository target's errorReporter. A wrong type throws ClassCastException.
 */
package app.invite

import app.sync.ProjectRepository
import se.lordevik.entities.Invite

class InviteActionHandler (
    @JvmField val target: Any,
    @JvmField val id: Int
): (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                val invite = p1 as Invite
                val invitedViewModel = target as InviteViewModel
                invitedViewModel.acceptInvite(invite)
            }
            else -> {
                val error = p1 as Throwable
                val errorReporter = target as ProjectRepository
                errorReporter.errorReporter.report("Could not create project", error)
            }
        }

    }

}
