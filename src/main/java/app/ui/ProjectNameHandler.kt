/*
 * Passes a name on according to kind: kind 0 writes it into a MutableState target, and any other
 * kind calls a one-argument callback target.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ProjectNameHandler(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        when (kind) {
            0 -> (target as MutableState<String>).value = name
            else -> (target as Function1<String, Unit>).invoke(name)
        }
    }
}
