/*
 * Maps a flow of FirebaseAuth values to a flow of their current user, or null when nobody is
 * signed in, by collecting the upstream through a private collector.
 */
package app.purchases

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import t5.g_2

class FirebaseUserFlow(private val upstream: Flow<FirebaseAuth>) :
    Flow<g_2?> {
    override suspend fun collect(collector: FlowCollector<g_2?>) {
        upstream.collect(FirebaseUserCollector(collector))
    }

    private class FirebaseUserCollector(
        private val downstream: FlowCollector<g_2?>
    ) : FlowCollector<FirebaseAuth> {
        override suspend fun emit(value: FirebaseAuth) {
            // Reads currentUser when each auth value arrives, so each emission shows the user
            // signed in at that moment.
            downstream.emit(value.currentUser)
        }
    }
}
