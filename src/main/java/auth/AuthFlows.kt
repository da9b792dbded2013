package auth

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits this FirebaseAuth on every auth state change (a listener is called once when added), until
 * the collector stops and the listener is removed.
 */
fun FirebaseAuth.asFlow(): Flow<FirebaseAuth> = callbackFlow {
    val listener = FirebaseAuth.AuthStateListener { trySend(it) }
    addAuthStateListener(listener)
    awaitClose { removeAuthStateListener(listener) }
}
