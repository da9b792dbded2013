/*
 * Like the user-wide fence transform, but narrowed to one project given at construction. For a
 * logged-in user the query becomes a flow that reports failures through GeofencesErrorHandler2,
 * and that flow is wrapped by GeoFencesFlow and then GeofenceListFlowAlt. Signed-out and guest
 * sessions get an empty flow, so emitAll returns without emitting.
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
 * 	Emits the signed-in user's fences of one project, or nothing when no user is signed in.
 **/
class ProjectFencesTransform(private val host: ProjectRepository,private val projectId:String) {

    suspend  operator fun invoke(
        collector: FlowCollector<Resource<out List<GeoFence>>>,
        userState: SessionState,
    ) {
        val flow: Flow<Resource<out List<GeoFence>>> = when (userState) {
            SessionState.SignedOut -> flowOf()
            is SessionState.LoggedIn -> {
                // Both equality filters must match, so a fence is included only if it belongs to
                // this user and to projectId; the same user's fences in other projects are left
                // out.
                val ref = host.firestore
                    .collection ("fences")
                    .whereEqualTo("userId", userState.firebaseUser.uid)
                    .whereEqualTo("projectId", projectId)

                ref
                   .asFlow(GeofencesErrorHandler2(host))
                        .run (::GeoFencesFlow)
                   .run (::GeofenceListFlowAlt)
            }
            SessionState.Guest -> flowOf()
        }
        collector.emitAll(flow)
    }





}
