/*
 * Reports a failure to add a geofence event to the repository's error reporter.
 */
package app.sync

class GeofenceAddErrorHandler(private val host: ProjectRepository) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not add geofence event", throwable)
    }
}
