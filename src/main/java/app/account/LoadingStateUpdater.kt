/*
 * Callback that sets the held loading flag to true on every call, ignoring both arguments.
 */
package app.account

import androidx.compose.runtime.MutableState
import app.actions.ActionLauncher

internal class LoadingStateUpdater(
    private val loadingState: MutableState<Boolean>
) : (ActionLauncher, List<String>) -> Unit {
    override fun invoke(actionLauncher: ActionLauncher, it: List<String>) {
        loadingState.value = true
    }
}
