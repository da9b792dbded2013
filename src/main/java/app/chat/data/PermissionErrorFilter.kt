/*
 * Flow wrapper that passes upstream Resource values through unchanged, except those carrying a
 * Firestore PERMISSION_DENIED exception, which it logs and drops. Collection goes upstream through
 * a private collector.
 */
package app.chat.data

import app.logging.ErrorLogger
import resource.Resource
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionErrorFilter<T>(
    private val upstream: Flow<Resource<T>>,
    private val errorReporter: ErrorLogger,
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        upstream
            .collect(PermissionFilterCollector(collector, errorReporter))
    }

    private class PermissionFilterCollector<T>(
        private val downstream: FlowCollector<Resource<T>>,
        private val errorReporter: ErrorLogger,
    ) : FlowCollector<Resource<T>> {
        override suspend fun emit(value: Resource<T>) {
            // True only when the exception is a FirebaseFirestoreException with code
            // PERMISSION_DENIED. A null exception, another exception type or another code all give
            // false.
            val isPermissionError = value.exception
                ?.takeIf { cause -> cause is FirebaseFirestoreException }
                ?.takeIf { cause ->
                    (cause as FirebaseFirestoreException).code == FirebaseFirestoreException.Code.PERMISSION_DENIED
                }.let { it != null }

            if (isPermissionError) {
                errorReporter.log("ignoring flow where CT error = PERMISSION_DENIED")
            }

            // Values carrying other errors still reach downstream, so only permission errors are
            // hidden.
            if (!isPermissionError) {
                downstream.emit(value)
            }
        }
    }
}
