/*
 * A suspending coroutine block that, when launched, calls b() on its owner.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import q0.A_2

class AsyncActionLambda(
    val owner: A_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.b()
    }
}
