/*
 * Completion listener for a password-reset task. On success it sets the view model's uiState to
 * SentState. On failure it sets uiState to an ErrorState carrying the invalid_email_address
 * string. Both branches use compare-and-set loops that overwrite whatever state was there.
 */
package app.login

import se.lordevik.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class PasswordResetListener(
    val viewModel: PasswordResetViewModel,
) : OnCompleteListener<Void?> {
    override fun onComplete(p1: Task<Void?>) {
        // Any unsuccessful task takes the invalid-email branch, whatever caused the failure.
        if (p1.isSuccessful) {
            val viewModelState = viewModel.uiState
            var value: ResetPasswordState
            do {
                value = viewModelState.value
            } while (!viewModelState.compareAndSet(value, ResetPasswordState.SentState))
        } else {
            val viewModelState = viewModel.uiState
            var value: ResetPasswordState
            var errorMessage: String
            do {
                value = viewModelState.value
                // The message is looked up inside the loop, so each retry fetches it again from
                // the view model's resources.
                errorMessage = viewModel.resources.getString(R.string.invalid_email_address)
            } while (!viewModelState.compareAndSet(
                    value,
                    ResetPasswordState.ErrorState(errorMessage)
                )
            )
        }
    }
}
