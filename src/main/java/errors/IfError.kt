package errors

import app.logging.ErrorLogger
import resource.Resource

/**
 * Hands a failed result's cause to the logger; other results pass without a word.
 */
fun Resource<*>.ifError(logger: ErrorLogger) {
    exception?.let { logger.log(it) }
}
