/*
 * Pairs a result with the callback to run on cancellation.
 */
package continuation

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
