/*
 * Maps one nullable user value to a session state and emits exactly that one state to the given
 * collector, so each call produces a single emission.
 */
package app.purchases

import app.chat.data.LordevikUser
import app.di.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AuthStateCollector {
    suspend operator fun invoke(downstream: FlowCollector<SessionState>, value: LordevikUser?) {
        // A null user means no session and gives Guest; otherwise the wrapped Firebase user
        // becomes LoggedIn.
        val newState = if (value == null) {
            SessionState.Guest
        } else {
            SessionState.LoggedIn(value.firebaseUser)
        }
        // Emits the single state directly to the downstream collector
        downstream.emitAll(object : Flow<SessionState> {
            override suspend fun collect(collector: FlowCollector<SessionState>) {
                collector.emit(newState)
            }
        })
    }
}
