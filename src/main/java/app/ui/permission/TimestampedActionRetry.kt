package app.ui.permission

import kotlin.jvm.internal.Ref
import app.actions.ActionLauncher

class TimestampedActionRetry(
    private val startTime: Ref.LongRef,
    private val callback: ActionLauncher
) : () -> Unit {
    /**
     * Same steps as TimestampedAction: stamp the shared ref, then call launch with null.
     */
    override fun invoke() {
        startTime.element = System.currentTimeMillis()
        callback.launch(null)
    }
}
