package utils

import app.reporting.ErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Provides the error reporter, a new one on each request, over the Crashlytics instance.
 */
class UtilsModule {
    fun provideErrorReporter(): ErrorReporter = ErrorReporter(FirebaseCrashlytics.getInstance())
}
