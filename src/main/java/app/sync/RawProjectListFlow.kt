/*
 * Wraps a ProjectListFlow and forwards each of its project lists to the downstream collector
 * without change, keeping order and failures as they come.
 */
package app.sync

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class RawProjectListFlow(
    private val source: ProjectListFlow
) : Flow<Resource<List<Project>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<List<Project>>>
    ): Unit = source.collect(RawProjectListCollector(collector))

    private class RawProjectListCollector(
        private val collector: FlowCollector<Resource<List<Project>>>
    ) : FlowCollector<Resource<List<Project>>> {
        // No value is filtered, reordered or altered.
        override suspend fun emit(value: Resource<List<Project>>): Unit = collector.emit(value)
    }
}
