/*
 * Streams one project by id into a Compose state, passing each emission through
 * ValidatingCollector before ProjectCollector stores it.
 */
package app.checklist5

import androidx.compose.runtime.MutableState
import app.logging.ErrorLogger
import app.sync.ProjectRepository as ProjectDataSource
import se.lordevik.entities.Project

class LoadProjectCoroutine(
    private val repository: ProjectDataSource,
    private val projectId: String,
    private val errorLogger: ErrorLogger,
    private val state: MutableState<Project?>
) {

    suspend fun load() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        repository.observeProject(projectId)
            .collect(ValidatingCollector(ProjectCollector(state), errorLogger))
    }
}
