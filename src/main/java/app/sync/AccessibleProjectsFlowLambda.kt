/*
 * Turns a session state into the projects its user may access, emitted into the given collector; a
 * logged-in user's query is decoded by ProjectListFlow and forwarded by RawProjectListFlow.
 */
package app.sync

import resource.Resource
import app.chat.data.asFlow
import app.di.SessionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import se.lordevik.entities.Project

class AccessibleProjectsFlowLambda(
    private val repository: ProjectRepository
) : suspend (FlowCollector<Resource<List<Project>>>, SessionState) -> Unit {
    /**
     * Keeps projects whose access map gives this uid owner, viewer or editor; any other role, or
     * no entry, drops the project.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<List<Project>>>, value: SessionState): Unit = collector.emitAll(
        when (value) {
            // Signed-out and guest sessions emit nothing.
            SessionState.SignedOut -> flowOf<Resource<List<Project>>>()
            SessionState.Guest -> flowOf<Resource<List<Project>>>()
            is SessionState.LoggedIn ->
                repository.firestore
                    .collection("projects")
                    .whereIn(
                        "access.${value.firebaseUser.uid}",
                        listOf("owner", "viewer", "editor")
                    )
                    .asFlow(CollectionErrorHandler2(repository))
                    .let { ProjectListFlow(it) }
                    .let { RawProjectListFlow(it) }
        }
    )
}
