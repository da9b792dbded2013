package app.ui.permission

import kotlin.jvm.internal.Ref
import W7.c_2

class TimestampedActionRetry(
    private val startTime: Ref.LongRef,
    private val callback: c_2
) : () -> Unit {
    /**
     * Same steps as TimestampedAction: stamp the shared ref, then call a with null.
     */
    override fun invoke() {
        startTime.element = System.currentTimeMillis()
        callback.a(null)
    }
}
