@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Forwards values to [collector] until [limit] of them have passed; after the last one it aborts
 * the collection that [owner] marks (AbortSafeFlow catches that abort).
 */
class SaveChecklistLambda<T>(
    private val count: Ref.IntRef,
    private val limit: Int,
    private val collector: FlowCollector<T>,
    private val owner: Any
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        count.element += 1
        collector.emit(value)
        if (count.element >= limit) {
            throw AbortFlowException(owner)
        }
    }
}
