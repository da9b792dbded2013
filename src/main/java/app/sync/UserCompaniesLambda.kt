/*
 * Turns each session state into company query snapshots and emits them into the collector.
 * Signed-out and guest sessions get an empty flow. A logged-in user gets the companies whose
 * access.<uid> field is owner, viewer or editor, and CompaniesErrorHandler is handed to that
 * query's flow.
 */
package app.sync

import app.chat.data.asFlow
import app.di.SessionState
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import resource.Resource

/**
 * The companies whose access map names the signed-in user; signed-out and guest sessions get none.
 */
class UserCompaniesLambda(
    private val repository: ProjectRepository
) : suspend (FlowCollector<Resource<QuerySnapshot>>, SessionState) -> Unit {
    /**
     * emitAll suspends until the chosen flow completes, so this call returns only when that flow
     * ends.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<QuerySnapshot>>, value: SessionState): Unit = collector.emitAll(
        when (value) {
            SessionState.SignedOut -> flowOf()
            SessionState.Guest -> flowOf()
            is SessionState.LoggedIn ->
                repository.firestore
                    .collection("companies")
                    .whereIn("access.${value.firebaseUser.uid}", listOf("owner", "viewer", "editor"))
                    .asFlow(CompaniesErrorHandler(repository))
        }
    )
}
