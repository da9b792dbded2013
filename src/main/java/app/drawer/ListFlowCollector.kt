/*
 * Collects all the given permission flows together and emits a list of their latest results
 * whenever any one of them produces a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawer

import permissions.PermissionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/*
* Combine individual flows into list flow
* */
class ListFlowCollector(private val flows: Array<Flow<PermissionResult>>) : Flow<List<PermissionResult>> {

    override suspend fun collect(collector: FlowCollector<List<PermissionResult>>) {
        // Following combine semantics, nothing is emitted until every flow has produced at least
        // one value; r.map turns the array of latest values into a List.
        collector.combineInternal(
            flows,
            { arrayOfNulls<PermissionResult>(flows.size) },
            { r ->
                emit(r.map { it })
            }
        )
    }

}
