package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Skips values until [count] reaches [limit], then forwards the rest to [collector]. */
class TakeCollector<T>(
    private val count: Ref.IntRef,
    private val limit: Int,
    private val collector: FlowCollector<T>
): FlowCollector<T> {

    /**
     * The first limit values only increment count and are dropped; with limit 2, values a, b, c
     * forward only c.
     */
    override suspend fun emit(value: T) {
        if(count.element < limit) {
            count.element += 1
            return
        }

        collector.emit(value)
    }
}
