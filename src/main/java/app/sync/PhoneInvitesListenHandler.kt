/*
 * Reports a Firestore listener failure on phone invites to the repository's error reporter instead
 * of throwing it.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class PhoneInvitesListenHandler(private val host: ProjectRepository) : (FirebaseFirestoreException) -> Unit {
    override fun invoke(it: FirebaseFirestoreException) {
        host.errorReporter.report("Could not listen to phone invites", it)
    }
}
