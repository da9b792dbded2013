/*
 * Wraps either a channel value or a failure marker in one field; any holder that is a Failed,
 * including Closed with its cause, counts as failure.
 */
package app.channel

@JvmInline
public value class ChannelResult<out T>
@PublishedApi
internal constructor(
    @PublishedApi internal val holder: Any?
) {

    companion object {
        /**
         * The shared marker of an unsuccessful result.
         */
        @JvmField
        internal val FAILED: Failed = Failed()
    }

    /**
     * Returns the held value, or `null` if this result is a failure.
     */
    public fun getOrNull(): T? {
        // Every non-Failed holder, null included, is returned as T without a check.
        @Suppress("UNCHECKED_CAST")
        return if (holder is Failed) null else holder as T
    }

    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        /**
         * Two Closed results are equal when their causes are equal; a null cause hashes to 0.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }
}
