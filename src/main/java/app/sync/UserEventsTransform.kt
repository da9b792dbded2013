/*
 * Forwards the logged-in user's events subcollection, mapped to Event lists by EventFlow, to the
 * given collector. Failures are reported through EventErrorHandler. Signed-out and guest sessions
 * get an empty flow, so emitAll completes without emitting.
 */
package app.sync

import app.chat.data.asFlow
import resource.Resource
import app.di.SessionState
import app.firestore.UserReferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import se.lordevik.entities.Event

/**
 * 	A transform that returns users event list
 **/
class UserEventsTransform(private val host: ProjectRepository) {

    suspend  operator fun invoke(
        collector: FlowCollector<Resource<out List<Event>>>,
        userState: SessionState,
    ) {
        val flow: Flow<Resource<out List<Event>>> = when (userState) {
            SessionState.SignedOut -> flowOf()
            is SessionState.LoggedIn -> {

                // limit(2L) caps each result at two documents: a user with five events still gets
                // lists of at most two, and the query sets no ordering.
                val query = UserReferences
                    .userDocument(host.firestore, userState.firebaseUser.uid)
                    .collection("events")
                    .limit(2L)

                 query
                    .asFlow(EventErrorHandler(host))
                    .run (::EventFlow )


            }
            SessionState.Guest -> flowOf()
        }
        collector.emitAll(flow)
    }





}
