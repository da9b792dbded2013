/*
 * Forwards a Firestore listener failure on the company document to the owner's error reporter with
 * a fixed message.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

internal class CompanyListenerErrorHandler(private val owner: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {

  override fun invoke(it: FirebaseFirestoreException) {
    owner.errorReporter.report("Could not listen to company document", it)
  }
}
