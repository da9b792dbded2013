package app.reporting

import android.util.Log
import app.logging.ErrorLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's [ErrorLogger]: a message is kept as a Crashlytics breadcrumb, a throwable is recorded
 * as a non-fatal error, and both are written to logcat.
 */
class ErrorReporter(private val crashlytics: FirebaseCrashlytics) : ErrorLogger {

    override fun log(message: String?, cause: Throwable?) {
        if (message != null) {
            crashlytics.log(message)
        }
        if (cause != null) {
            Log.e(TAG, message ?: cause.toString(), cause)
            crashlytics.recordException(cause)
        } else if (message != null) {
            Log.d(TAG, message)
        }
    }

    private companion object {
        const val TAG = "ErrorReporter"
    }
}
