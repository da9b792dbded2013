@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds [exception] to the suppressed exceptions of this throwable, unless both are the same instance.
 */
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable) {
    // The JVM rejects a throwable suppressing itself, so that case is skipped.
    if (exception !== this) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}
