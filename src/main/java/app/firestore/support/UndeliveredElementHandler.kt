/*
 * Cancellation callback that runs the undelivered-element function for its element and passes any
 * failure to the coroutine exception handling of the given context.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.firestore.support

import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

internal class UndeliveredElementHandler(
    private val onUndelivered: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // With a null cause, any handler failure becomes a new UndeliveredElementException, and a
        // clean run returns null.
        val ex = safeInvokeUndelivered(onUndelivered, element, null)
        if (ex != null)
            handleCoroutineException(context, ex as Throwable)
    }
}
