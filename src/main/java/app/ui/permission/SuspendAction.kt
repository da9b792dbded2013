package app.ui.permission

import kotlinx.coroutines.CoroutineScope

class SuspendAction(private val callback: () -> Unit) {
    // The scope is the coroutine receiver; only the callback is run
    suspend operator fun invoke(scope: CoroutineScope) {
        // There is no suspension point, so this runs to completion in the caller's coroutine.
        callback()
    }
}
