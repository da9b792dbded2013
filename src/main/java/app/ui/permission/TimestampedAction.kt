package app.ui.permission

import kotlin.jvm.internal.Ref
import W7.c_2

class TimestampedAction(private val startTime: Ref.LongRef, private val callback: c_2) : () -> Unit {
    override fun invoke() {
        // The shared ref is stamped before calling a, so the new time is stored even if a throws.
        startTime.element = System.currentTimeMillis()
        callback.a(null)
    }
}
