/*
 * Turns Firestore collection, document and query references into cold flows of Resource snapshots.
 * Each flow is built by callbackFlow from a block that registers a listener, and each is wrapped
 * with catch so that upstream errors reach the caller's onError. withErrorReporter adds a filter
 * that drops permission-denied results.
 */
package app.chat.data

import app.logging.ErrorLogger
import resource.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import timber.log.Timber
import se.lordevik.repository.CallbackFlowTempException

fun CollectionReference.asFlow(onError: (FirebaseFirestoreException) -> Unit): Flow<Resource<QuerySnapshot>> {
    Timber.d("getting CollectionReference $path asFlow")
    // callbackFlow runs the block again for every collector. The catch handler sees only
    // exceptions from upstream of it and never sees exceptions thrown by the collector.
    return callbackFlow(
        ExcludedCollectionFlow<Resource<QuerySnapshot>>(
            source = this,
            onError = onError,
        )
    ).catch(ExcludedErrorCatcher(onError))
}

fun DocumentReference.asFlow(
    onError: (FirebaseFirestoreException) -> Unit,
): Flow<Resource<DocumentSnapshot>> {
    Timber.d("getting DocumentReference $path asFlow")
    val cause = CallbackFlowTempException("where do i come from?")
    return callbackFlow(
        ListenerCallbackFlow<Resource<DocumentSnapshot>>(
            query = this,
            onError = onError,
            tempException = cause,
        )
    ).catch(FirestoreErrorCatcher(onError))
}

fun Query.asFlow(onError: (FirebaseFirestoreException) -> Unit): Flow<Resource<QuerySnapshot>> {
    return callbackFlow(
        ListenerFlowBuilder<Resource<QuerySnapshot>>(
            query = this,
            onError = onError,
        )
    ).catch(QueryErrorCatcher(onError))
}

/**
 * Extension form of PermissionErrorFilter, for chaining onto any of the flows above.
 */
fun <T> Flow<Resource<T>>.withErrorReporter(errorReporter: ErrorLogger): PermissionErrorFilter<T> {
    return PermissionErrorFilter(this, errorReporter)
}
