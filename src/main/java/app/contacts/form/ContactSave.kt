package app.contacts.form

import app.firestore.support.membersOf
import app.sync.ProjectRepository
import app.tasks.await
import resource.ResourceState
import se.lordevik.entities.Invite

/**
 * Adds the contact to the members of the project [contactId] as an invite (no user id, the viewer
 * role), as addInvite does for a company; true when it was written. The two labels and the project
 * name become the invite's subject, title and object, in that order.
 */
suspend fun ProjectRepository.save(
    contactId: String,
    name: String,
    email: String,
    phone: String,
    buttonSaveLabel: String,
    buttonCancelLabel: String,
    projectName: String,
): Boolean =
    membersOf(firestore, contactId).add(Invite.createInvite(name, email, phone, buttonSaveLabel, buttonCancelLabel, projectName))
        .await { errorReporter.report("Could not add contact", it) }.state is ResourceState.Success
