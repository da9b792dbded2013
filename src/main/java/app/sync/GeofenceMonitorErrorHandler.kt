/*
 * Reports a failure to monitor a geofence to the repository's error reporter.
 */
package app.sync

class GeofenceMonitorErrorHandler(private val host: ProjectRepository) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not monitor geofence", throwable)
    }
}
