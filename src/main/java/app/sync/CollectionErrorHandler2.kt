/*
 * Forwards a Firestore listener failure on a collection to the host repository's error reporter
 * under a fixed message, then returns without rethrowing.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class CollectionErrorHandler2(private val host:ProjectRepository):(com.google.firebase.firestore.FirebaseFirestoreException)->Unit{
    override fun invoke(firebaseFirestoreException: FirebaseFirestoreException) {

        host.errorReporter.report("Could not listen to collection", firebaseFirestoreException)

    }

}
