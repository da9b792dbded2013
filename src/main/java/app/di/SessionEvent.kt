/*
 * Events that update the session state, whose single case carries a new SessionState.
 */
package app.di

sealed class SessionEvent {
	data class SessionStateUpdated(val sessionStateState: SessionState) : SessionEvent()
}
