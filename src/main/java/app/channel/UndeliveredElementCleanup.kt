/*
 * When invoked, passes the held element to the channel's undelivered-element handler unless it is
 * the EMPTY marker, and reports any handler exception to the select's context.
 */
package app.channel

import app.firestore.support.safeInvokeUndelivered
import app.select.Selection
import continuation.handleCoroutineException

class UndeliveredElementCleanup(
    val element: Any?,
    val channel: BufferedChannel<Any?>,
    val select: Selection<*>,
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        if (element !== EMPTY) {
            // The handler must be set whenever this cleanup is installed, or this throws.
            val onUndeliveredElementValue = channel.onUndeliveredElement!!
            safeInvokeUndelivered(onUndeliveredElementValue, element, null)?.let {
                handleCoroutineException(select.context, it)
            }
        }
    }

}
