/*
 * Acts like dropWhile on the source. A fresh flag is created on each collect, so every collection
 * starts dropping again.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResettingFlow<T>(
    private val source: Flow<T>,
    private val predicate: suspend (T) -> Boolean
): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val done = Ref.BooleanRef()

        source.collect(
            DropWhileCollector(done, collector, predicate)
        )
    }
}
