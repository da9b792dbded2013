/*
 * Bridges FirebaseAuth listeners into a producer scope: each auth state change sends the current
 * user, which may be null, and both listeners are removed once the scope closes.
 */
package app.chat.data

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AuthStateCollector(val auth: FirebaseAuth) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        val authStateListener = FirebaseAuth.AuthStateListener {
            // trySend does not suspend, so a send that fails is dropped.
            producerScope.trySend(it.currentUser)
        }
        auth.addAuthStateListener(authStateListener)

        val idTokenListener = FirebaseAuth.IdTokenListener { }
        auth.addIdTokenListener(idTokenListener)

        // Suspends until the producer's channel closes, so the listeners stay registered for the
        // whole collection.
        producerScope.awaitClose {
            auth.removeAuthStateListener(authStateListener)
            auth.removeIdTokenListener(idTokenListener)
        }
    }
}
