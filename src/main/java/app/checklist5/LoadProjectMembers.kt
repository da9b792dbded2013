/*
 * Mirrors one project's member list into a Compose state: load() collects memberFlow(projectId)
 * through a PassthroughCollector, which logs each resource with the handler and forwards only
 * non-null data.
 */
package app.checklist5

import androidx.compose.runtime.MutableState
import app.logging.ErrorLogger
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectMember
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/** Collects the project's members into [membersState]. */
class LoadProjectMembers(
    private val repository: ProjectDataSource,
    private val projectId: String,
    private val handler: ErrorLogger,
    private val membersState: MutableState<PersistentList<ProjectMember>>,
) {
    suspend fun load() {
        repository
            .memberFlow(projectId)
            .collect(
                PassthroughCollector(
                    FlowCollector<List<ProjectMember>> {
                        // Each forwarded list replaces the state whole, so members missing from a
                        // later list drop out, and resources without data leave the last value in
                        // place.
                        membersState.value = it.toPersistentList()
                    },
                    handler,
                ),
            )
    }
}
