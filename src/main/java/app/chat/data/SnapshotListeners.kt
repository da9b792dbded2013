package app.chat.data

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.repository.CallbackFlowTempException

/**
 * Sends each snapshot into the flow as a success. A failure is sent as an API error and then
 * closes the flow with it, so the flow's catcher reports it.
 */
private fun <S> ProducerScope<*>.deliver(value: S?, error: FirebaseFirestoreException?) {
    @Suppress("UNCHECKED_CAST")
    val scope = this as ProducerScope<Resource<S>>
    if (error != null) {
        scope.trySend(ResourceState.Failure.ApiResultError(error))
        scope.close(error)
    } else if (value != null) {
        scope.trySend(ResourceState.Success(value))
    }
}

/** Document listener of ListenerCallbackFlow. */
class ListenerCallback(
    val onError: (FirebaseFirestoreException) -> Unit,
    val scope: ProducerScope<*>,
    val tempException: CallbackFlowTempException,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        error?.addSuppressed(tempException)
        scope.deliver(value, error)
    }
}

/** Query listener of ListenerFlowBuilder. */
class ListenerFlowCallback(
    val onError: (FirebaseFirestoreException) -> Unit,
    val scope: ProducerScope<*>,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) = scope.deliver(value, error)
}

/** Collection listener of ExcludedCollectionFlow. */
class ExcludedListener(
    val onError: (FirebaseFirestoreException) -> Unit,
    val scope: ProducerScope<*>,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) = scope.deliver(value, error)
}

/** Removes the document listener when the flow closes. */
class ListenerRegistrationBlock(val registration: ListenerRegistration, val id: Int) : () -> Unit {
    override fun invoke() = registration.remove()
}

/** Removes the collection listener when the flow closes. */
class ExcludedRegistrationBlock(val registration: ListenerRegistration, val id: Int) : () -> Unit {
    override fun invoke() = registration.remove()
}

/** Removes the query listener when the flow closes. */
class ExcludedRegistrationWrapper(val registration: ListenerRegistration) : () -> Unit {
    override fun invoke() = registration.remove()
}

class QueryErrorCatcher(
    val onFirestoreError: Function1<@ParameterName(name = "it") FirebaseFirestoreException, Unit>
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    // Reports Firestore errors; no error is rethrown, so the flow simply ends.
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        if (cause is FirebaseFirestoreException) {
            onFirestoreError.invoke(cause)
        }
    }
}
