package app.logging

import resource.Resource

/**
 * Reports what a failed result carries; results with data pass unreported.
 */
object ActionLogger {
    fun logResource(resource: Resource<*>, errorReporter: ErrorLogger) {
        resource.exception?.let { errorReporter.report(it) }
    }
}
