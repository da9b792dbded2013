/*
 * Builds an invite from the given fields and stores it as a new document in the project's member
 * collection, suspending until the write completes.
 */
package app.sync

import app.data.collect
import app.firestore.mapping.WriteOptions
import app.firestore.support.membersOf
import se.lordevik.entities.Invite

class CreateInviteJob(private val repository: ProjectRepository, private val projectId: String, private val invitedEmail: String, private val invitedName: String?, private val invitedRole: String?, private val invitedUserId: String, private val invitedPhone: String?, private val inviteToken: String) {

    suspend fun addInvite(): Void? {
        val invite = Invite.createInvite(invitedEmail, invitedName, invitedRole, invitedUserId, invitedPhone, inviteToken)
        val task = membersOf(repository.firestore, projectId)
            .newDocument()
            .set(invite, WriteOptions.DEFAULT)
        // Failures go to the member-creation error handler, and the method returns whatever data
        // the result holds.
        val result = task.collect(CreateProjectMemberErrorHandler(repository))
        return result.data
    }
}
