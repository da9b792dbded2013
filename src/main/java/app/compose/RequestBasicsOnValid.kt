/*
 * When state.b() is true, it launches target.bringIntoView in scope without waiting for it to
 * finish. Otherwise it does nothing.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestBasicsOnValid(
    private val scope: CoroutineScope,
    private val target: I.b_2
) : (q0.F_2) -> Unit {
    override fun invoke(state: q0.F_2) {
        if (state.b()) {
            scope.launch { target.bringIntoView() }
        }
    }
}
