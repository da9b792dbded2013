/*
 * Session states that the view model maps to UI state: signed out, logged in with its Firebase
 * user, or guest.
 */
package app.di

import com.google.firebase.auth.FirebaseUser

sealed class SessionState {
	object SignedOut : SessionState()
	data class LoggedIn(val firebaseUser: FirebaseUser) : SessionState()
	object Guest : SessionState()
}
