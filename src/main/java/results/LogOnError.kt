package results

import app.logging.ErrorLogger
import resource.Resource

/** Hands a failed result's cause to [errorLogger]; the result itself is returned unchanged. */
fun <T> Resource<T>.logOnError(errorLogger: ErrorLogger): Resource<T> {
    exception?.let { errorLogger.log(it) }
    return this
}
