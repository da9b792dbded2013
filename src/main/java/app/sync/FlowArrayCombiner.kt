package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Emits the latest value of every source as one list whenever any source changes.
class FlowArrayCombiner(val sources: Array<Flow<Collection<CompanyCoworker>>>) :
    Flow<List<Collection<CompanyCoworker>>> {

    override suspend fun collect(collector: FlowCollector<List<Collection<CompanyCoworker>>>) {
        // Nothing is emitted until every source has emitted once; list order follows the sources
        // array.
        collector.emitAll(combine(*sources) { results -> results.toList() })
    }
}
