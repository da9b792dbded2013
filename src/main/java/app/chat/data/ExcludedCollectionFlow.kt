package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ExcludedCollectionFlow<T>(
    val source: b6.c_2,
    val onError: Function1<@ParameterName(name = "it") FirebaseFirestoreException, Unit>
) : suspend (ProducerScope<T>) -> Unit {
    // Registers the listener and keeps the flow open until it is closed, then removes the registration.
    override suspend fun invoke(scope: ProducerScope<T>) {
        val callback = ExcludedListener(onError, scope)
        // One registration per collection, so every collector gets its own listener.
        val registration = source.a(b6.w_2.EXCLUDE, callback)
        val block = ExcludedRegistrationBlock(registration, 0)
        // Without awaitClose the producer would return at once and the block would never run.
        scope.awaitClose(block)
    }
}
