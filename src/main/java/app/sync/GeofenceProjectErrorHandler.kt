/*
 * Reports a failed project document read while adding a geofence to the repository's error
 * reporter.
 */
package app.sync

class GeofenceProjectErrorHandler(private val host: ProjectRepository) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not get project document while adding geofence", throwable)
    }
}
