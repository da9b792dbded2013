/*
 * Completion callback for a Void task that drives the view model's mutableViewState: Deleted on
 * success, or Failed otherwise, with the task's exception wrapped in a RuntimeException and passed
 * to errorLogger.
 */
package app.account

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.update

internal class DeleteAccountListener(
    private val viewModel: SettingsViewModel
) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        if (it.isSuccessful) {
            viewModel.mutableViewState.update { LoadState.Deleted.INSTANCE }
        } else {
            viewModel.mutableViewState.update { LoadState.Failed.INSTANCE }
            // Something went wrong
            val e = RuntimeException("Failed to delete account", it.exception)
            viewModel.errorLogger.log(e)
        }
    }
}
