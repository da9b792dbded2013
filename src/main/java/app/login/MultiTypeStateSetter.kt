/*
 * Writes its argument into a shared state. When kind is 0 the argument is cast to String, and for
 * any other kind to Uri.
 */
package app.login

import android.net.Uri
import androidx.compose.runtime.MutableState

class MultiTypeStateSetter(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // An argument of the wrong type for kind throws ClassCastException.
            0 -> state.value = p1 as String

            else -> state.value = p1 as Uri
        }
    }
}
