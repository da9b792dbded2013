package logging

import app.logging.ErrorLogger

/**
 * Reports exceptions that nothing caught to the reporter installed last, then hands them on to the
 * handler that was in place before (the platform's, which ends the process).
 */
object ErrorReporting {
    @Volatile
    private var reporter: ErrorLogger? = null

    @JvmStatic
    fun install(errorReporter: ErrorLogger) {
        if (reporter == null) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                reporter?.log(throwable)
                previous?.uncaughtException(thread, throwable)
            }
        }
        reporter = errorReporter
    }
}
