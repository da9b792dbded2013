/*
 * Creates an email and password account through FirebaseAuth, then sets the new user's display
 * name. It runs inside a coroutine and suspends on each Task with await. On success it records a
 * SignUpEvent and clears the view model's loading flag. On failure it clears loading, sets uiState
 * to ErrorState for an email collision, and reports the exception through errorLogger.
 */
package app.login

import app.analytics2.SignUpEvent
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class CreateUserJob(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val password: String,
    private val displayName: String?
) {

    suspend fun run() {
        try {
            // checkNotEmpty throws IllegalArgumentException for an empty email or password before
            // any network call, and the outer catch handles it like any other failure.
            val task: Task<AuthResult> =
                viewModel.firebaseAuth.createUserWithEmailAndPassword(
                    Preconditions.checkNotEmpty(email),
                    Preconditions.checkNotEmpty(password)
                )
            val result = task.await()
            // If the result has no user, nothing further happens and loading keeps its current
            // value.
            result.user?.let {
                viewModel.tracker.track(SignUpEvent())
                viewModel.loading.update { false }
                val req =
                    UserProfileChangeRequest.Builder()
                        .setDisplayName(displayName)
                        .build()
                // A failed profile update is caught and reported here, so it never reaches the
                // outer catch; the account stays created and uiState is not changed.
                try {
                    val updateTask = it.updateProfile(req)
                    updateTask.await()
                } catch (ex: Exception) {
                    viewModel.loading.update { false }
                    viewModel.errorLogger.report(
                        RuntimeException("Failed to updateProfile", ex)
                    )
                }
            }
        } catch (ex: Exception) {
            viewModel.loading.update { false }
            when (ex) {
                is FirebaseAuthUserCollisionException -> viewModel.uiState.update {
                    UiState.ErrorState
                }

                is IllegalArgumentException -> Unit
                is NullPointerException -> Unit
            }
            viewModel.errorLogger.report(
                RuntimeException(
                    "createUserWIthEmailAndPasswords task failed",
                    ex
                )
            )
        }
    }
}
