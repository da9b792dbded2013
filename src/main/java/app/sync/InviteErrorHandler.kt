/*
 * Passes a Firestore failure from the email invite listener to the host's error reporter with a
 * fixed message, without rethrowing it.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class InviteErrorHandler(private val host: ProjectRepository):(com.google.firebase.firestore.FirebaseFirestoreException)->Unit{
    override fun invoke(exception: FirebaseFirestoreException) {

        host.errorReporter.report("Could not listen to email invites", exception)

    }

}
