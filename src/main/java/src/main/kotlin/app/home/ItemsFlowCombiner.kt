/*
 * Wraps several project-image list flows as one flow of their latest lists, kept in input order.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ItemsFlowCombiner(val flows: Array<out Flow<List<ProjectImages>>>) : Flow<List<List<ProjectImages>>> {
    override suspend fun collect(collector: FlowCollector<List<List<ProjectImages>>>) {
        // Nothing is emitted until every flow has emitted once.
        combine(*flows) { it.asList() }.collect(collector)
    }
}
