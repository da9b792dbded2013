package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ListenerFlowBuilder<T>(
    val query: com.google.firebase.firestore.d_2,
    val onError: Function1<@ParameterName(name = "it") FirebaseFirestoreException, Unit>
) : suspend (ProducerScope<T>) -> Unit {
    // Registers the listener and keeps the flow open until it is closed, then removes the registration.
    override suspend fun invoke(scope: ProducerScope<T>) {
        val listener = ListenerFlowCallback(onError, scope)
        // One registration per collection, so every collector gets its own listener.
        val registration = query.a(b6.w_2.EXCLUDE, listener)
        val registrationBlock = ExcludedRegistrationWrapper(registration)
        // Without awaitClose the producer would return at once and the wrapper would never run.
        scope.awaitClose(registrationBlock)
    }
}
