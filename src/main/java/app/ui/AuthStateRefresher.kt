/*
 * Reacts to Firebase sign-in changes by cancelling or scheduling push-token refresh work, storing
 * the user in the view model's selectedProject, tagging crash reports with the uid and listening
 * to that user's claims document.
 */
package app.ui

import com.google.firebase.auth.FirebaseAuth

/**
 * Receives callbacks when the Firebase auth state changes.
 */
class AuthStateRefresher(
    private val viewModel: ChecklistViewModel,
) : FirebaseAuth.AuthStateListener {

    /**
     * Called when the current [FirebaseUser] changes.
     */
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        if (auth.currentUser == null) {
            viewModel.pushTokenScheduler.workManager.cancelAllWorkByTag("REFRESH_PUSH_TOKEN_JOB")
        } else if (viewModel.selectedProject.value?.uid != auth.currentUser?.uid) {
            viewModel.pushTokenScheduler.scheduleRefresh()
        }
        // Must come after the uid comparison above, which reads the previous user before it is
        // overwritten.
        viewModel.selectedProject.value = auth.currentUser
        viewModel.crashlytics.setUserId(auth.currentUser?.uid ?: "")
        viewModel.selectedProject.value?.run {
            viewModel.firestore.collection("user-claims").document(uid)
                .addSnapshotListener(viewModel.stateListener)
        }
    }
}
