/*
 * Completion callback for a credential-linking task. On success it writes a Timber debug line and
 * sends a message through errorLogger. On failure it sends errorLogger a RuntimeException whose
 * message tells FirebaseException failures apart from any other kind.
 */
package app.account

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import timber.log.Timber

internal class LinkCredentialListener(
    private val viewModel: SettingsViewModel
) : OnCompleteListener<t5.d_2> {

    override fun onComplete(it: Task<t5.d_2>) {
        if (it.isSuccessful) {
            Timber.d("linkWithCredential:success");
            // result!! throws if a successful task carries no result, while a null user only makes
            // the logged suffix read null.
            val user = it.result!!.user;
            viewModel.errorLogger.log("Google är länkat! " + user?.b?.a)
        } else {
            if (it.exception is FirebaseException) {
                viewModel.errorLogger.log(
                    RuntimeException("FirebaseException UserSettings", it.exception)
                )
            } else {
                viewModel.errorLogger.log(RuntimeException("UserSettings error", it.exception))
            }
        }
    }
}
