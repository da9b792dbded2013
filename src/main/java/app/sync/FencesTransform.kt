/*
 * Picks the source of GeoFence lists from the session state and forwards all it emits to the given
 * collector. For a logged-in user, the fences whose userId equals the user's uid become a flow
 * that reports failures through GeofencesErrorHandler. That flow is then wrapped by
 * GeoFenceListFlow and GeofenceListFlow in turn.
 */
package app.sync

import app.chat.data.asFlow
import resource.Resource
import app.di.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import se.lordevik.entities.GeoFence

/**
 * 	Emits the fences of the signed-in user, or nothing when no user is signed in.
 **/
class FencesTransform(private val host: ProjectRepository) {

    suspend  operator fun invoke(
        collector: FlowCollector<Resource<out List<GeoFence>>>,
        userState: SessionState,
    ) {
        val flow: Flow<Resource<out List<GeoFence>>> = when (userState) {
            SessionState.SignedOut -> flowOf()
            is SessionState.LoggedIn -> {
                val ref = host.firestore
                    .collection ("fences")
                    .whereEqualTo("userId", userState.firebaseUser.uid)

                ref
                   .asFlow(GeofencesErrorHandler(host))
                        .run (::GeoFenceListFlow)
                   .run (::GeofenceListFlow)
            }
            SessionState.Guest -> flowOf()
        }
        // emitAll suspends until the chosen flow completes; for signed-out and guest sessions the
        // empty flow completes at once.
        collector.emitAll(flow)
    }





}
