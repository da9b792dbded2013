package app.drawer

import androidx.compose.runtime.MutableState
import app.actions.ActionLauncher

/**
 * Sets [expanded] to true whenever it is invoked.
 */
class SetTrueHandler(private val expanded: MutableState<Boolean>) : Function2<ActionLauncher, List<*>, Unit> {
    /**
     * Both arguments are ignored; this only ever opens, never closes.
     */
    override fun invoke(scope: ActionLauncher, items: List<*>) {
        expanded.value = true
    }
}
