/*
 * Adapts a stored function to a two-argument callback; arg2 picks how both arguments are cast and
 * what is called.
 */
package app.checklist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.DeleteButton

class ActionInvoker(val f: Function<*>, val arg1: Int, val arg2: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (arg2) {
            0 -> {
                // With arg2 0, arg1 goes first, so the arguments (3, "x") call f(arg1, 3, "x").
                val index = first as Int
                val value = second as String
                (f as (Int, Int, String) -> Unit)(arg1, index, value)
            }
            else -> {
                val composer = first as Composer
                DeleteButton(f as () -> Unit, composer, updateChangedFlags(arg1 or 1))
            }
        }
    }
}
