package app.drawer

import androidx.compose.runtime.MutableState
import app.actions.ActionLauncher

/**
 * Hides the state held by [expanded] and, when [invoke] gets true, launches [scope].
 */
class DismissHandler(
    private val scope: ActionLauncher,
    private val expanded: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(dismissed: Boolean) {
        // The menu closes on every call; only a true argument also launches the action.
        expanded.value = false
        if (dismissed) {
            scope.launch(Unit)
        }
    }
}
