@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collects [source] and swallows only the abort exception raised for this collection.
 */
class AbortSafeFlow<T>(
    private val source: Flow<T>
) : Flow<T> {

    private val limit = 2

    override suspend fun collect(collector: FlowCollector<T>) {
        // Only this object's identity matters; it marks aborts that belong to this collection.
        val owner = Any() // the instance is unimportant, we just wan't to use its identity.
        try {
            source.collect(
                SaveChecklistLambda(
                    Ref.IntRef(),
                    limit,
                    collector,
                    owner
                )
            )
        } catch(abort: AbortFlowException) {
            // An abort raised for another owner, such as an enclosing collection, is rethrown so
            // that collection can stop.
            if (abort.owner !== owner) {
                throw abort
            }
        }
    }
}
