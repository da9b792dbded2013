package app.sync

import app.images.ui.CrashLogger
import com.google.firebase.firestore.FirebaseFirestoreException

internal class TodaysProjectErrorHandler(private val owner: ProjectRepository) :
    (FirebaseFirestoreException) -> Unit {

  /**
   * Only logs through the owner's errorReporter; the exception is never rethrown.
   */
  override fun invoke(it: FirebaseFirestoreException) {
    CrashLogger.log(
        reporter = owner.errorReporter, t = it, message = "Could not listen to todays project")
  }
}
