package app.auth

import app.importstatus.ImportStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Hands the outcome of a password sign-in to [onResult]: Successful, or Error with the failure's
 * message.
 */
class CompletionListener(
    private val onResult: (ImportStatus) -> Unit,
    private val repository: CredentialRepository,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        onResult(
            if (task.isSuccessful) ImportStatus.Successful
            else ImportStatus.Error(task.exception?.localizedMessage.orEmpty())
        )
    }
}
