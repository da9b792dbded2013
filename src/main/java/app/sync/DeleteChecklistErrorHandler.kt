/*
 * Reports a failed checklist deletion to the repository's error reporter without rethrowing.
 */
package app.sync

class DeleteChecklistErrorHandler(private val host: ProjectRepository) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not delete checklist", throwable)
    }
}
