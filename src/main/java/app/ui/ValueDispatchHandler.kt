/*
 * kind 0 writes the string into a MutableState target; any other kind passes it to a
 * SavedStateStore target's write.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ValueDispatchHandler(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(address: String) {
        when (kind) {
            0 -> {
                (target as MutableState<String>).value = address
            }

            else -> {
                (target as SavedStateStore).write(address)
            }
        }
    }
}
