package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import se.lordevik.repository.CallbackFlowTempException

class ListenerCallbackFlow<T>(
    val query: com.google.firebase.firestore.a_2,
    val onError: Function1<@ParameterName(name = "it") FirebaseFirestoreException, Unit>,
    val tempException: CallbackFlowTempException
) : suspend (ProducerScope<T>) -> Unit {
    // Registers the listener and keeps the flow open until it is closed, then removes the registration.
    override suspend fun invoke(scope: ProducerScope<T>) {
        val callback = ListenerCallback(onError, scope, tempException)
        // One registration per collection, so every collector gets its own listener.
        val registration = query.a(callback)
        val block = ListenerRegistrationBlock(registration, 0)
        // Without awaitClose the producer would return at once and the block would never run.
        scope.awaitClose(block)
    }
}
