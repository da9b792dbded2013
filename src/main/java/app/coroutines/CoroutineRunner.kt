/*
 * Runs a coroutine block on the caller's thread and settles the scope at once if the block
 * finishes without suspending. Otherwise the suspend marker is returned and completion happens
 * later.
 */
package app.coroutines

import app.firestore.support.ChildScopeBase
import continuation.CoroutineFailure
import continuation.CoroutineResults
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineRunner {
    // Invokes the block directly and completes the scope with its result unless the block suspended.
    fun runUndispatched(cs: ChildScopeBase, coroutine: ChildScopeBase, block: (ChildScopeBase, ChildScopeBase) -> Any?): Any? {
        val result = try {
            block(coroutine, cs)
        } catch (t: Throwable) {
            // Exceptions become a failure value so they take the same completion path as normal
            // results.
            CoroutineFailure(false, t)
        }

        if (result !== COROUTINE_SUSPENDED) {
            val finalResult = cs.makeCompletingOnce(result)
            // While the scope still waits on children, the caller gets the suspend marker instead
            // of a value.
            if (finalResult !== CoroutineResults.COMPLETING_WAITING_CHILDREN) {
                if (finalResult is CoroutineFailure) throw finalResult.cause
                return CoroutineResults.unboxState(finalResult)
            }
        }

        return COROUTINE_SUSPENDED
    }
}
