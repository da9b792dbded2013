/*
 * Callback that hides a rationale by setting its visible state to false.
 */
package app.ui.permission

import androidx.compose.runtime.MutableState

internal class DismissRationale(val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
