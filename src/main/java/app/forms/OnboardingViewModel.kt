package app.forms

import androidx.lifecycle.ViewModel
import app.logging.ErrorLogger
import app.reporting.ErrorReporter

/**
 * Holds the error logger it is given.
 */
class OnboardingViewModel(
    errorReporter: ErrorReporter,
) : ViewModel(), ErrorLoggerOwner {
    override val crashLogger: ErrorLogger = errorReporter
}
