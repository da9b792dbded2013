/*
 * Exposes a Resource flow of projects as a plain project-list flow, because each collect wraps the
 * collector in ProjectSnapshotCollector, which logs and unwraps.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project
import resource.Resource

class ProjectSnapshotFlow(
    private val source: Flow<Resource<List<Project>>>,
    private val repository: HomeViewModel
) : Flow<List<Project>> {
    override suspend fun collect(collector: FlowCollector<List<Project>>) {
        source.collect(ProjectSnapshotCollector(collector, repository))
    }
}
