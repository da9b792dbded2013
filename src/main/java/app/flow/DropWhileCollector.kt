/*
 * Drops values while the predicate holds, then forwards the first failing value and every later
 * one. Once set, the done flag skips the predicate for all later values.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    private val done: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if(!done.element) {
            if(predicate(value)) {
                return
            } else {
                // For example, with predicate x < 3 on 1, 4, 2: 1 is dropped, then 4 and 2 are
                // forwarded.
                done.element = true
            }
        }
        downstream.emit(value)
    }
}
