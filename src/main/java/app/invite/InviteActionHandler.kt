package app.invite

import androidx.lifecycle.S_2
import app.sync.ProjectRepository
import se.lordevik.entities.Invite
import continuation.h_2

/**
 * One class serves two callbacks. Id 0 accepts an Invite through an InviteViewModel; any other id
 * reports a Throwable through a ProjectRepository.
 */
class InviteActionHandler (
    @JvmField val target: Any,
    @JvmField val id: Int
): (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // A target or argument of the wrong type for the id throws ClassCastException
                // here.
                val invite = p1 as Invite
                val invitedViewModel = target as InviteViewModel
                h_2.c(S_2.a(invitedViewModel), null, null, AcceptInviteJob(invitedViewModel, invite, null), 3)
            }
            else -> {
                val error = p1 as Throwable
                val errorReporter = target as ProjectRepository
                errorReporter.errorReporter.report("Could not create project", error)
            }
        }

    }

}
