/*
 * Sends a Firestore failure from the events listener to the host's error reporter under a fixed
 * message, without rethrowing.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class EventErrorHandler(private val host: ProjectRepository):(com.google.firebase.firestore.FirebaseFirestoreException)->Unit{
    override fun invoke(exception: FirebaseFirestoreException) {

        host.errorReporter.report("Could not listen to events", exception)

    }

}
