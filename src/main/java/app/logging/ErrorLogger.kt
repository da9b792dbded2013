package app.logging

/**
 * Where the app reports what went wrong: messages become breadcrumbs in the crash reports, and
 * throwables are recorded as non-fatal errors. The app calls it under several names; all of them
 * come down to [log] with a message, a throwable, or both.
 */
interface ErrorLogger {
    fun log(message: String?, cause: Throwable?)

    fun log(message: String) = log(message, null)

    fun warn(message: String) = log(message, null)

    fun log(throwable: Throwable) = log(null, throwable)

    fun report(throwable: Throwable) = log(null, throwable)

    fun report(message: String, throwable: Throwable) = log(message, throwable)

    fun logError(throwable: Throwable) = log(null, throwable)

    fun logError(message: String, throwable: Throwable) = log(message, throwable)

    fun error(message: String, throwable: Throwable) = log(message, throwable)

    fun recordException(throwable: Throwable) = log(null, throwable)

    fun logException(throwable: Throwable) = log(null, throwable)
}
