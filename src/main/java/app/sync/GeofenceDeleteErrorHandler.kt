/*
 * Sends a failed geofence event deletion to the repository's error reporter with a fixed message.
 */
package app.sync

class GeofenceDeleteErrorHandler(val repository: ProjectRepository) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        repository.errorReporter.report("Could not delete geofence event", throwable)
    }

}
