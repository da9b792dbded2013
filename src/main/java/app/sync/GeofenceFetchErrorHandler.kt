/*
 * Reports a failed geofence fetch to the repository's error reporter, naming the project id.
 */
package app.sync

class GeofenceFetchErrorHandler(private val host: ProjectRepository, private val projectId: String) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not fetch geofence for project $projectId", throwable)
    }
}
