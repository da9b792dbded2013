package app.sync

import com.google.firebase.firestore.FirebaseFirestoreException

class MembersListenErrorHandler(val repository: ProjectRepository) : Function1<FirebaseFirestoreException, kotlin.Unit> {
    /**
     * Only Firestore exceptions reach this callback; they are logged to the error reporter with the
     * repository's reporter.
     */
    override fun invoke(it: FirebaseFirestoreException) {
        repository.errorReporter.report("Could not listen project members collection", it)
    }
}
