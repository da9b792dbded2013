package app.forms

import app.logging.ErrorLogger

/**
 * What holds the logger that a signature read from text reports a bad number to.
 */
interface ErrorLoggerOwner {
    val crashLogger: ErrorLogger
}
