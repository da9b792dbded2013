/*
 * Suspends the producer coroutine until its channel closes, then runs block once; if the wait ends
 * by an exception instead, block still runs before the exception is rethrown.
 */
package app.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

public suspend inline fun awaitClose2(producer: ProducerScope<*>, crossinline block: () -> Unit) {
    // The current Job is compared by identity, so any other coroutine calling this fails with
    // IllegalStateException.
    check(coroutineContext[Job] === producer) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            producer.invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
        block()
        throw e
    }
    block()
}
