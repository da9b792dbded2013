/*
 * When an ID token request succeeds, writes each claim to the crash log as a key and value line;
 * failed requests log nothing.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

class UserClaimsLogger(private val viewModel: ChecklistViewModel) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            val map = task.result.claims
            for ((key, value) in map) {
                viewModel.crashlytics.log("User claim: $key = $value")
            }
        }
    }
}
