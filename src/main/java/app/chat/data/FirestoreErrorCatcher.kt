package app.chat.data

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.FlowCollector

class FirestoreErrorCatcher(
    val onFirestoreError: Function1<@ParameterName(name = "it") FirebaseFirestoreException, Unit>
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    // Reports Firestore errors; no error is rethrown, so the flow simply ends.
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // Any cause that is not a Firestore exception ends the flow without being reported.
        if (cause is FirebaseFirestoreException) {
            onFirestoreError.invoke(cause)
        }
    }
}
