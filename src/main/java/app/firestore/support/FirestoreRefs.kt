/*
 * Runs an undelivered-element callback and merges its failure into an UndeliveredElementException,
 * and builds paths under the projects collection. The suppressions allow use of the internal
 * coroutines exception type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.firestore.support

import app.util2.addSuppressed
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.internal.UndeliveredElementException

fun safeInvokeUndelivered(
    function: (Any?) -> Unit,
    element: Any?,
    cause: UndeliveredElementException?,
): UndeliveredElementException? {
    try {
        function.invoke(element)
    } catch (handlerException: Throwable) {

        // A new exception wraps the handler failure when there is no prior cause, or when the
        // prior cause already wraps this same throwable. Otherwise the failure is added as
        // suppressed to the prior cause, and that cause is returned.
        if (cause == null || cause.cause === handlerException) {
            return UndeliveredElementException(
                "Exception in undelivered element handler for $element",
                handlerException
            )
        } else {
            cause.addSuppressed(handlerException)
        }
    }
    return cause
}

fun FirebaseFirestore.projectDocument(projectId: String): DocumentReference =
    collection("projects").document(projectId)

/** projects/{projectId}/members: the project's members and its invites. */
fun membersOf(firestore: FirebaseFirestore, projectId: String): CollectionReference =
    firestore.projectDocument(projectId).collection("members")
