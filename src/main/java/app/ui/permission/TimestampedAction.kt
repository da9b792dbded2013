package app.ui.permission

import kotlin.jvm.internal.Ref
import app.actions.ActionLauncher

class TimestampedAction(private val startTime: Ref.LongRef, private val callback: ActionLauncher) : () -> Unit {
    override fun invoke() {
        // The shared ref is stamped before calling launch, so the new time is stored even if launch throws.
        startTime.element = System.currentTimeMillis()
        callback.launch(null)
    }
}
