/*
 * Reports a failed dismissal to the repository's error reporter, with the event id in the message.
 */
package app.sync

class DismissEventErrorHandler(private val host: ProjectRepository, private val firebaseEventId: String) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not dismiss firebase event " + " firebaseEventId: $firebaseEventId", throwable)
    }
}
