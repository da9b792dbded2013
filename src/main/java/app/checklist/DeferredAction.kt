/*
 * Click action whose kind chooses between clearing two dialog states and navigating to a project's
 * roles route.
 */
package app.checklist

class DeferredAction(val kind: Int, val arg0: Any, val arg1: Any) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // arg0 is set false directly, while arg1 is cleared through setDialogShown.
            0 -> {
                (arg0 as androidx.compose.runtime.MutableState<Boolean>).value = false
                setDialogShown(arg1 as androidx.compose.runtime.MutableState<Boolean>, false)
            }
            else -> {
                val projectId = arg1 as String
                val destination = "projects/{projectId}/roles".replace("{projectId}", projectId)
                (arg0 as app.ui.SavedStateStore).setKey(destination)
            }
        }
    }
}
