/*
 * Streams the projects a user can access to a caller's collector, re-querying whenever the session
 * state changes. Session states from the dispatcher run through transformLatest, so each new state
 * cancels the Firestore listener started for the previous one. A logged-in user gets live project
 * lists filtered on their access role, a guest gets one empty success list, and a signed-out state
 * emits nothing.
 */
package app.sync

import app.chat.data.asFlow
import app.di.SessionState
import com.google.firebase.firestore.Filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import se.lordevik.entities.Project
import resource.Resource
import resource.ResourceState

class ProjectsLambda(private val repository: ProjectRepository) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Project>>>) {

        // emitAll keeps invoke suspended until the session-state flow completes or the caller is
        // cancelled.
        repository.dispatcher.sessionStates().also { channelFlow ->
            collector.emitAll(channelFlow.transformLatest<SessionState, Resource<List<Project>>> { state -> val collector = this; object : FlowCollector<SessionState> {
                override suspend fun emit(value: SessionState) {

                    when (val sessionState = value) {
                        is SessionState.LoggedIn -> {
                            val uid = sessionState.firebaseUser.uid

                            // Matches projects whose access map has the uid as a key with the
                            // value owner, viewer or editor; any other value or a missing key
                            // leaves the project out.
                            repository.firestore.collection("projects")
                                .where(
                                    Filter.inArray(
                                        "access." + uid,
                                        listOf("owner", "viewer", "editor")
                                    )
                                )
                                .asFlow(TodaysProjectErrorHandler(repository))
                                // query results pass through three chained collectors before reaching the caller
                                .collect(
                                    ProjectListFlow2(
                                        ActiveProjectCollector(
                                            ProjectsFlowCollector<Any?>(collector)
                                        )
                                    )
                                )

                        }
                        // Nothing is emitted here, so the caller gets no new list on sign-out.
                        SessionState.SignedOut -> {
                        }
                        SessionState.Guest -> {

                            collector.emit(
                                ResourceState.Success(
                                    emptyList<Project>()
                                )
                            )
                        }
                    }
                }
            }.emit(state) })
        }
    }
}
